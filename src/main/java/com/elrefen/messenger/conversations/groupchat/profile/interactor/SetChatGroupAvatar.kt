package com.elrefen.messenger.conversations.groupchat.profile.interactor

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.facade.GroupConversationMessagingApi
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.Promise
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupAvatarModel
import com.elrefen.messenger.util.gfx.ImageUtils
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

open class SetChatGroupAvatar @Inject constructor(
    private val groupConversationMessagingApi: GroupConversationMessagingApi,
    private val chatInfoApiClient: ChatInfoApiClient,
    private val imageUtils: ImageUtils,
    private val jobDispatcher: JobDispatcher,
    private val busQueue: BusQueue
) {

    @JvmOverloads
    open operator fun invoke(
        conversationId: ConversationId,
        groupAvatarModel: GroupAvatarModel,
        showIncomingsPrivateAvatarToOthers: Boolean = false
    ): Promise<Void, Throwable, Void> {
        return jobDispatcher.execute(JobConfig.DEFAULT, {
            imageUtils.toByteArray(groupAvatarModel.bitmap).let { bytes ->
                chatInfoApiClient.uploadAvatar(conversationId.toString(), bytes)
                    .ifLeft { busQueue.post(ChatEvent.AvatarChangedError(conversationId)) }
                    .ifRight {
                        with(it.avatarInfo) {
                            groupConversationMessagingApi.sendGroupMessage(
                                conversationId,
                                key,
                                url,
                                coverUrl,
                                showIncomingsPrivateAvatarToOthers
                            )
                        }
                    }
            }
        })
    }
}

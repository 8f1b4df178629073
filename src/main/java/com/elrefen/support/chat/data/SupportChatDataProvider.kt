package com.elrefen.support.chat.data

import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.helper.ChatApi
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig
import javax.inject.Inject

/**
 * Supplies SupportChatRepository with the data a new support conversation starts from; its members
 * come with the start-conversation flow (StartSupportChatConversation, still out).
 */
open class SupportChatDataProvider @Inject constructor() {

    /** Named after the configured conversation (also before it starts) and pictured by its avatar. */
    open fun createConversationData(config: SupportChatConversationConfig): ChatApi.SupportChatData =
        ChatApi.SupportChatData(config.name.orEmpty(), config.name.orEmpty(),
            ChatAvatar(CustomerCareAvatarRenderInfo(config.avatar)))
}

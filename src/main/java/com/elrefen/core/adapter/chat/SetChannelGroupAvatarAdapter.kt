/*
 * Applies a channel group avatar chosen in the chat module by handing it to the messenger's group
 * avatar interactor.
 */
package com.elrefen.core.adapter.chat

import android.graphics.Bitmap
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.groupcreator.SetChannelGroupAvatar
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupAvatarModel
import com.elrefen.messenger.conversations.groupchat.profile.interactor.SetChatGroupAvatar
import javax.inject.Inject

class SetChannelGroupAvatarAdapter @Inject constructor(
    private val setChatGroupAvatar: SetChatGroupAvatar
) : SetChannelGroupAvatar {
    override fun setAvatar(conversationId: ConversationId, avatar: Bitmap?) {
        // A null bitmap is wrapped in GroupAvatarModel as is. The final argument is always true,
        // so callers of setAvatar cannot change it.
        setChatGroupAvatar.invoke(conversationId, GroupAvatarModel(avatar), true)
    }
}

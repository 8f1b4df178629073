/*
 * Sets a conversation's avatar bitmap, and the avatar parameter accepts null.
 */
package com.elrefen.chat.groupcreator

import android.graphics.Bitmap

import com.elrefen.chat.conversation.ConversationId

interface SetChannelGroupAvatar {
    fun setAvatar(conversationId: ConversationId, avatar: Bitmap?)
}

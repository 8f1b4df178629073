package com.elrefen.messenger.conversations.deletion

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage

/**
 * The messages selected in the chat screen's edit mode, for the actions that work on them.
 */
interface SelectedMessagesProvider {

    fun getSelectedMessages(): Collection<ConversationMessage>

    fun clearSelection()
}

/*
 * Lists what the presenter needs from the edit-mode screen: the selected messages, starting and
 * ending the action mode, and updating its title count and menu visibility.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode

import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage

interface ConversationEditModeView {
  fun getSelectedMessages(): Collection<ConversationMessage>
  fun startEditMode(conversationRepresentation: ConversationRepresentation)
  fun finishActionMode()
  fun showSelectedCount(count: Int)
  fun updateMenuItemVisibility(availableActions: Set<ConversationMessage.Action>)
}

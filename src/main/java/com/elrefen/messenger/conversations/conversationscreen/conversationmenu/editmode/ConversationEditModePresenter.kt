/*
 * Decides what edit mode shows for the current selection. The screen attaches a view and sets the
 * conversation. onEditModeRequested starts edit mode, and updateActions refreshes the title and
 * menu after each selection change. Both calls do nothing until a view is attached and a
 * conversation is set.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode

import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.ioc.ActivitySingleton
import javax.inject.Inject

@ActivitySingleton
open class ConversationEditModePresenter @Inject constructor(
  private val getSelectedMessagesActions: GetSelectedMessagesActionsInteractor
) : ConversationSelection {
  private var view: ConversationEditModeView? = null
  private var conversationRepresentation: ConversationRepresentation? = null

  fun setConversation(
    conversation: ConversationRepresentation?
  ) {
    conversationRepresentation = conversation
  }

  override fun updateActions() {
    view?.let {
      val selectedMessages = it.getSelectedMessages()
      // An empty selection ends the action mode, which also turns edit mode off, instead of
      // showing a count of zero.
      if (selectedMessages.isEmpty()) {
        it.finishActionMode()
      } else {
        conversationRepresentation?.let { representation ->
          val availableActions = getSelectedMessagesActions.getAvailableActions(
              selectedMessages, representation.conversationType)
          it.showSelectedCount(selectedMessages.size)
          it.updateMenuItemVisibility(availableActions)
        }
      }
    }
  }

  fun attachView(view: ConversationEditModeView) {
    this.view = view
  }

  fun detachView() {
    view = null
  }

  override fun onEditModeRequested() {
    conversationRepresentation?.let { view?.startEditMode(it) }
  }
}

package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode;

/**
 * Selection of messages on the chat screen. The bubbles' renderers start a selection with a long
 * press and report each change; the edit-mode presenter turns those into the action mode and its
 * menu.
 */
public interface ConversationSelection {

  /** A selection was started: the edit mode is requested. */
  void onEditModeRequested();

  /** The selected messages changed: the available actions are refreshed. */
  void updateActions();

  default void startSelection() {
    onEditModeRequested();
  }

  default void notifySelectionChanged() {
    updateActions();
  }
}

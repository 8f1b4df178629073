package com.elrefen.messenger.conversations.conversationscreen.ui.view;

/**
 * Shows or hides the chat screen's secondary actions.
 */
public interface ChatSecondaryActionsView {
    void showSecondaryActions();

    void hideSecondaryActions();
}

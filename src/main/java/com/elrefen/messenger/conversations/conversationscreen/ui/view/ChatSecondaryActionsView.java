package com.elrefen.messenger.conversations.conversationscreen.ui.view;

/**
 * Shows the chat screen's secondary actions and rebinds its chat bar.
 */
public interface ChatSecondaryActionsView {
    void showSecondaryActions();

    void rebindChatBar();
}

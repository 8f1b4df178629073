/*
 * Display contract for a chat's connectivity banner: connecting, disconnected or hidden.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

public interface ChatConnectivityView {
    void hideConnectivityBanner();

    void showConnecting();

    void showDisconnected();
}

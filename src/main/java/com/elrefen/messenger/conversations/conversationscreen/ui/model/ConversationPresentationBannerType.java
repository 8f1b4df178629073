/*
 * The kinds of banner a conversation screen can show, where NONE means no banner.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.model;

public enum ConversationPresentationBannerType {
    NONE,
    ADD_CONTACT,
    ENGAGEMENT
}

package com.elrefen.chat.conversation;

import com.elrefen.chat.helper.ConversationProcessInfo;

/**
 * Keeps the history of the conversation processing steps after login (the login status history
 * observer is the one the app provides for both).
 */
public interface ConversationProcessHistory extends ConversationProcessInfo {
}

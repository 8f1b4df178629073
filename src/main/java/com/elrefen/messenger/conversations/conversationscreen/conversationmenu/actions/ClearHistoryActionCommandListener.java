/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

public interface ClearHistoryActionCommandListener {
}

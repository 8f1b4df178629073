/*
 * Callback interface that receives the Conversation that changed.
 */
package com.elrefen.chat.conversation;

public interface ConversationChangedListener {
    void onConversationChanged(Conversation conversation);
}

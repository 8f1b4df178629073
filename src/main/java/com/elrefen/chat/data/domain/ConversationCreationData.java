/*
 * Collects the inputs for creating a conversation: the Jid is fixed when the object is built,
 * while the conversation id and config are set later through setters.
 */
package com.elrefen.chat.data.domain;

import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.xmpp.data.Jid;

public class ConversationCreationData {

    /**
     * Final, so the Jid cannot change after construction.
     */
    public final Jid jid;
    /**
     * Public and mutable, and null until setConversationId is called.
     */
    public ConversationId conversationId;
    /**
     * Public and mutable, and null until setConfig is called.
     */
    public ConversationConfig config;

    public ConversationCreationData(Jid jid) {
        this.jid = jid;
    }

    public void setConfig(ConversationConfig config) {
        this.config = config;
    }

    public ConversationConfig getConfig() {
        return config;
    }

    public void reset() {}

    public Jid getJid() {
        return jid;
    }

    public void setConversationId(ConversationId conversationId) {
        this.conversationId = conversationId;
    }

    public ConversationId getConversationId() {
        return conversationId;
    }

    public void handleString(String groupId) {}
}

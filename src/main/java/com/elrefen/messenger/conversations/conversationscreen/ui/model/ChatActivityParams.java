/*
 * Holds the parameters a chat screen is opened with: the peer's Jid, the conversation id, data to
 * track and an enabled flag. The first three are fixed at construction, and only the enabled flag
 * can change afterwards, through setEnabled.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.model;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

public class ChatActivityParams {
    public final Jid jid;
    public final ConversationId conversationId;
    public final DataToTrack dataToTrack;
    public boolean enabled;

    public ChatActivityParams(Jid jid, ConversationId conversationId, DataToTrack dataToTrack, boolean enabled) {
        this.jid = jid;
        this.conversationId = conversationId;
        this.dataToTrack = dataToTrack;
        this.enabled = enabled;
    }

    public ConversationId getConversationId() {
        return conversationId;
    }

    public DataToTrack getDataToTrack() {
        return dataToTrack;
    }

    public Jid getJid() {
        return jid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Holds the conversation type used for notification statistics as a serializable value. create
 * derives that type from a conversation id, then hands the origin to recordOrigin, giving callers
 * a prepared instance in one call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.stat;

import com.elrefen.chat.conversation.ConversationId;

import java.io.Serializable;

public class DataToTrack implements Serializable {

    public ConversationType conversationType;

    public DataToTrack(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void recordOrigin(Origin origin) {
    }

    public DataToTrack withAction(Action action) {
        return this;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public static DataToTrack create(Origin origin, ConversationId conversationId) {
        // The checks run in a fixed order, so an id that is both a group and an MSISDN becomes
        // GROUP. An id that matches none becomes INDIVIDUAL, and JOINED is never produced here.
        ConversationType conversationType = conversationId.isGroup() ? ConversationType.GROUP :
            conversationId.isMsisdn() ? ConversationType.MSISDN : conversationId.isSupportChat() ?
                ConversationType.CUSTOMER_CARE :
                ConversationType.INDIVIDUAL;

        DataToTrack result = new DataToTrack(conversationType);
        result.recordOrigin(origin);
        return result;
    }

    public enum ConversationType {
        INDIVIDUAL,
        GROUP,
        MSISDN,
        CUSTOMER_CARE,
        JOINED
    }

    public enum Action {
        DISMISS,
        REPLY,
        READ,
        LISTEN_PTT,
        MUTE,
        SHOWN
    }

    public enum Origin {
        MAIN,
        PRIMARY,
        SECONDARY
    }
}

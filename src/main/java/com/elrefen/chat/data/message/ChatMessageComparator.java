/*
 * Orders chat messages by epoch-millis timestamp first. When the millis tie, it compares the raw
 * ISO timestamp strings through DateUtils. It is serializable so that it can back a
 * SortedCollection.
 */
package com.elrefen.chat.data.message;

import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.xmpp.util.DateUtils;

public class ChatMessageComparator implements SortedCollection.SerializableComparator<ChatMessage> {

    @Override
    public int compare(ChatMessage left, ChatMessage right) {
        // Reads the boxed timestamps of both messages, so each message needs a non-null timestamp
        // before it is compared.
        int compare = left.getTimestamp().compareTo(right.getTimestamp());
        return (compare != 0) ? compare : DateUtils.compareTimestamps(
                left.getXmppTimestamp(), right.getXmppTimestamp());
    }
}

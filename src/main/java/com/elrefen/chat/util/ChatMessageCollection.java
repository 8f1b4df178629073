/*
 * Keeps chat messages in a SortedCollection ordered by ChatMessageComparator and keyed by each
 * message's XMPP timestamp string, and answers status queries over them. Every method that
 * iterates holds the collection's own lock, while several check isEmpty() before locking and
 * return early on an empty collection. Queries walk descendingIterator() to find the last
 * non-canceled, pending or in-progress message. The mark methods raise delivery states from 0 to 1
 * to 2 along the same walk and stop where an earlier pass left off.
 */
package com.elrefen.chat.util;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.commons.collections.SortedCollection;
import com.elrefen.xmpp.util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatMessageCollection extends SortedCollection<String, ChatMessage> implements Cloneable {

    public ChatMessageCollection() {
        // The key extractor makes getXmppTimestamp the lookup key, which is why removeByKey later
        // receives that timestamp string.
        super(new ChatMessageComparator(), ChatMessage::getXmppTimestamp);
    }

    public synchronized String getLastMessageId(boolean fromMe) {
        // With fromMe true this takes the last non-canceled message of any kind; with false it
        // takes the last message that is neither delivered nor canceled. It returns an empty
        // string when no such message exists.
        ChatMessage message = fromMe ? getLastSentMessage() : getLastPendingMessage();
        return Optional.ofNullable(message).map(ChatMessage::getXmppTimestamp).orElse("");
    }

    public void skipDescendingUnflagged() {
        synchronized (this) {
            Iterator<ChatMessage> iterator = descendingIterator();
            while (iterator.hasNext()) {
                ChatMessage message = iterator.next();
                if (message.isInProgress()) {
                    break;
                }
            }
        }
    }

    public synchronized Long getLastMessageTimestamp() {
        return Optional.ofNullable(getLastSentMessage()).map(ChatMessage::getTimestamp).orElse(-1L);
    }

    @Nullable
    public synchronized ChatMessage getLastSentMessage() {
        // Walks from the end of the comparator order and returns the first message that is not
        // canceled, or null; findLastSentMessage returns the same message wrapped in an Optional.
        return Stream.of(descendingIterator()).filterNot(ChatMessage::isCanceled).findFirst().orElse(null);
    }

    @Nullable
    public synchronized ChatMessage getLastPendingMessage() {
        return Stream.of(descendingIterator()).filter(m -> !m.isDelivered() && !m.isCanceled()).findFirst().orElse(null);
    }

    public synchronized Optional<ChatMessage> findLastSentMessage() {
        return Stream.of(descendingIterator()).filterNot(ChatMessage::isCanceled).findFirst();
    }

    public String getLastFlaggedMessageId() {
        synchronized (this) {
            // Returns the XMPP timestamp of the first in-progress message met from the end, or
            // null when none is in progress; getLastMessageId returns an empty string in that case
            // instead.
            String lastTimestamp = null;
            Iterator<ChatMessage> iterator = descendingIterator();
            while (iterator.hasNext()) {
                ChatMessage message = iterator.next();
                if (message.isInProgress()) {
                    lastTimestamp = message.getXmppTimestamp();
                    break;
                }
            }
            return lastTimestamp;
        }
    }

    public List<ChatMessage> getFailedMessages() {
        List<ChatMessage> failedMessages = new ArrayList<>();
        // isEmpty runs before the lock, so an empty collection returns a new empty list without
        // synchronizing.
        if (!isEmpty()) {
            synchronized (this) {
                for (ChatMessage message : this) {
                    // A delivery state of -2 or lower counts as failed, for example -2 or -3 with
                    // isDelivered false, while -1 and 0 are left out.
                    if (!message.isDelivered() && (message.getDeliveryState() <= -2))
                        failedMessages.add(message);
                }
            }
        }
        return failedMessages;
    }

    public List<ChatMessage> getUnreadIncomingMessages() {
        List<ChatMessage> unreadIncomingMessages = new ArrayList<>();

        if (!isEmpty()) {
            synchronized (this) {
                for (ChatMessage message : this) {
                    if (!message.isDelivered() && message.isFromMe() && message.isPending())
                        unreadIncomingMessages.add(message);
                }
            }
        }
        return unreadIncomingMessages;
    }

    public synchronized boolean areAllMessagesHidden() {
        // An empty collection gives false, and so does a last element that is not delivered.
        if (isEmpty()) return false;
        if (!last().isDelivered())
            return false;

        Iterator<ChatMessage> iterator = descendingIterator();
        ChatMessage message;
        while (iterator.hasNext()) {
            message = iterator.next();
            // The element reached last by the descending walk is not checked, so with two messages
            // only the last one, already tested above, decides the result.
            if (!iterator.hasNext()) {
                break;
            }
            if (!message.isDelivered())
                return false;
        }
        return true;
    }

    public String markMessagesAsRead() {
        String lastMessageIdForReceipt = "";
        if (!isEmpty()) {
            synchronized (this) {
                for (Iterator<ChatMessage> iterator = descendingIterator(); iterator.hasNext(); ) {
                    ChatMessage message = iterator.next();
                    // only messages not sent by the user and not yet marked as read
                    if (!message.isDelivered() && !message.isFromMe() && message.getDeliveryState() < 2) {
                        // The first match in the descending walk supplies the receipt id, and
                        // later matches only have their state raised to 2. For example, if the
                        // last two incoming messages have states 1 and 0, both become 2 and the
                        // last one's timestamp is returned; with no match the result stays empty.
                        if ("".equals(lastMessageIdForReceipt))
                            lastMessageIdForReceipt = message.getXmppTimestamp();
                        message.setDeliveryState((byte) 2);
                    }
                }
            }
        }
        return lastMessageIdForReceipt;
    }

    /**
     * Removes the messages which:
     * <ul>
     * <li>are not delivered</li>
     * <li>have been originated by the current user</li>
     * <li>have a delivery state below -1</li>
     * </ul>
     *
     * @return List of messages which have been removed
     */
    public List<ChatMessage> removeStaleMessages() {
        List<ChatMessage> staleMessages = new ArrayList<>();

        if (!isEmpty()) {
            synchronized (this) {
                for (ChatMessage m : this) {
                    if (!m.isDelivered() && m.getDeliveryState() < -1 && m.isFromMe()) {
                        staleMessages.add(m);
                    }
                }

                // Removal runs as a second pass after the for-each over this collection has
                // finished, so the collection is not changed while it is being iterated.
                for (ChatMessage m : staleMessages) {
                    removeByKey(m.getXmppTimestamp());
                }
            }
        }

        return staleMessages;
    }

    @Override
    public synchronized ChatMessageCollection clone() {
        // Builds a fresh collection with its own comparator and adds message.clone() for each
        // message rather than the same objects; super.clone() is not used.
        ChatMessageCollection result = new ChatMessageCollection();
        for (ChatMessage message : this)
            result.add(message.clone());
        return result;
    }

    /**
     * Updates delivery states in messages to mark those older than given one as read
     *
     * @param lastReadMessageTimestamp Timestamp indicating from which message we should mark
     */
    public void markReadUntil(String lastReadMessageTimestamp) {
        if (!isEmpty()) {
            // The cutoff is parsed only for a non-empty collection and before the lock is taken.
            // Only undelivered messages from this user that are strictly older than the cutoff are
            // touched: states 0 and 1 become 2, negative states are passed over, and a state of 2
            // ends the walk. Example: with a cutoff of 2500 ms and messages at 3000, 2000 (state
            // 1) and 1000 (state 2), 3000 is skipped, 2000 becomes 2, and 1000 stops the loop.
            long lastReadMessageTimestampInMillis = DateUtils.parseIsoToMillis(lastReadMessageTimestamp);
            synchronized (this) {
                Iterator<ChatMessage> iterator = descendingIterator();
                while (iterator.hasNext()) {
                    ChatMessage message = iterator.next();
                    if (!message.isDelivered() && message.isFromMe() && message.getTimestamp() < lastReadMessageTimestampInMillis) {
                        if (message.getDeliveryState() > -1 &&
                                message.getDeliveryState() < 2)
                            message.setDeliveryState((byte) 2);
                        else if (message.getDeliveryState() == 2)
                            break;
                    }
                }
            }
        }
    }

    /**
     * Updates delivery states in messages to mark those not newer than given one as delivered
     *
     * @param lastDeliveredMessageTimestamp Timestamp indicating from which message we should mark
     */
    public void markDeliveredUntil(String lastDeliveredMessageTimestamp) {
        if (!isEmpty()) {
            // This is the same walk as markReadUntil, but a message stamped exactly at the cutoff
            // also counts. State 0 becomes 1, negative states are skipped, and the first matching
            // message already at 1 or 2 stops the walk, leaving older messages as they are.
            long lastDeliveredMessageTimestampInMillis = DateUtils.parseIsoToMillis(lastDeliveredMessageTimestamp);
            synchronized (this) {
                Iterator<ChatMessage> iterator = descendingIterator();
                while (iterator.hasNext()) {
                    ChatMessage message = iterator.next();
                    if (!message.isDelivered() && message.isFromMe() && message.getTimestamp() <= lastDeliveredMessageTimestampInMillis) {
                        if (message.getDeliveryState() > -1 &&
                                message.getDeliveryState() < 1)
                            message.setDeliveryState((byte) 1);
                        else if (message.getDeliveryState() == 2
                                || message.getDeliveryState() == 1)
                            break;
                    }
                }
            }
        }
    }

    /** A copy of the messages in order: changing the collection does not change it. */
    public synchronized List<ChatMessage> toList() {
        return new ArrayList<>(this);
    }
}

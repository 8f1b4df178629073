package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Base conversation state. Most mutators call notifyChanged(), which calls the listener
 * synchronously. setSyncTime, setVisible, setLastReadTime and setSubject do not call it.
 */
public abstract class Conversation {
    public final ConversationId conversationId;
    public final ChatMessageCollection messages = new ChatMessageCollection();
    public final TimeProvider timeProvider;
    public String name;
    public Jid jid;
    public String subject;
    public long syncTime;
    public long creationTime;
    public int unreadCount;
    /**
     * -1 means never read. needsRefresh() treats any negative value as needing a refresh.
     */
    public long lastReadTime = -1;
    public ChatAvatar avatar;
    public boolean visible = true;
    public ChatMessage lastMessage = null;
    public boolean closed = false;

    /**
     * Lower bound for a valid last read time. Conversations whose last read time is below it need a refresh.
     *
     * @see Conversation#needsRefresh()
     */
    public static long minValidTime = -1;

    public long lastMessageTimestamp;
    /**
     * Transient fields are left out of default Java serialization and come back as 0 or null.
     */
    public transient int pendingCount;
    public transient ConversationChangedListener listener;

    public Conversation(final ConversationId conversationId, Jid jid, TimeProvider timeProvider) {
        this.conversationId = conversationId;
        this.jid = jid;
        this.timeProvider = timeProvider;
        // -1 marks a conversation that has never synced. isNew() only matches 0, so a freshly
        // built conversation is not new.
        syncTime = -1;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isOpen() {
        return !isClosed();
    }

    public boolean isNew() {
        return syncTime == 0;
    }

    public boolean hasNoMessages() {
        return messages.isEmpty();
    }

    public boolean isFullyLoaded() {
        return hasNoMessages() || messages.areAllMessagesHidden();
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * Has side effects: marks messages read through the collection and notifies the listener
     * before returning the text.
     */
    public String getLastMessageText() {
        String lastMessageText = messages.markMessagesAsRead();
        notifyChanged();
        return lastMessageText;
    }

    public void notifyChanged() {
        Logger.debug("Conversation", "notify change in conversation " + getConversationId().toString()
                + " due change in " + Logger.getCallerLocation());
        if (listener != null) {
            listener.onConversationChanged(this);
        }
    }

    /**
     * Returns the messages given by {@link ChatMessageCollection#removeStaleMessages()} and notifies the listener.
     *
     * @return a List of ChatMessages with the result of apply {@link ChatMessageCollection#removeStaleMessages()}
     */
    public List<ChatMessage> getAllMessages() {
        List<ChatMessage> messages = this.messages.removeStaleMessages();
        notifyChanged();
        return messages;
    }

    /**
     * Sets the pending messages count to 0
     */
    public void resetPendingCount() {
        this.setPendingCount(0);
    }

    /**
     * Returns true if the last read time is unset or below {@link #minValidTime}.
     */
    public boolean needsRefresh() {
        return this.lastReadTime < 0 || this.lastReadTime < minValidTime;
    }

    /**
     * Restores the state of the conversation using the passed parameters.
     */
    public void restore(String name, boolean closed, long syncTime, long creationTime, int unreadCount,
            long lastReadTime, boolean visible, ChatMessage lastMessage, String lastMessageType,
            int pendingCount, long lastMessageTimestamp, String subject, ChatMessageCollection messages) {
        this.name = name;
        // Callers must pass values in this order.
        this.closed = closed;
        this.syncTime = syncTime;
        this.creationTime = creationTime;
        this.unreadCount = unreadCount;
        this.lastReadTime = lastReadTime;
        this.visible = visible;
        this.lastMessage = lastMessage;
        // Runs before subject is assigned, so an override sees the previous subject field. It does
        // nothing in this class.
        onSubjectChanged(lastMessageType);
        this.pendingCount = pendingCount;
        this.lastMessageTimestamp = lastMessageTimestamp;
        this.subject = subject;
        // Appends to any messages already held. Use replaceMessages to start from an empty
        // collection.
        this.messages.addAll(messages);
    }

    /**
     * New message received
     *
     * @param message The message received
     */
    public synchronized void receiveMessage(ChatMessage message) {
        // Unlike appendMessage, this does not call notifyChanged itself. The listener only hears
        // of it if pendingCount changes.
        insertMessage(message);
    }

    public void addMessage(ChatMessage message) {
        // Goes through mergeMessages, so a message already present is replaced rather than added
        // twice.
        mergeMessages(Collections.singletonList(message));
    }

    public Long getNextMessageTime() {
        final Long nextMessageTime;
        if (hasNoMessages()) {
            nextMessageTime = System.currentTimeMillis();
        } else {
            // 10 ms after the latest message, e.g. latest 1000 gives 1010. The empty case uses the
            // system clock, not timeProvider.
            nextMessageTime = getLatestMessageTime() + 10;
        }
        return nextMessageTime;
    }

    public final void insertMessage(ChatMessage message) {
        // A missing server timestamp counts as 0, which is never newer than a non-negative
        // lastMessageTimestamp.
        final long messageTimeFromServer = (message.getXmppTimestamp() != null) ? DateUtils.parseIsoToMillis(message.getXmppTimestamp())
                : 0;
        // Only a regular message strictly newer than the newest known timestamp raises
        // pendingCount, which also notifies the listener.
        final boolean notInMessageRange = (messageTimeFromServer - lastMessageTimestamp) > 0;

        if (notInMessageRange && message.isRegularMessage()) {
            setPendingCount(pendingCount + 1);
        }
        // Missing or zero local timestamps get max(last + 1, now), so the message sorts after the
        // last one even if the clock lags. E.g. last 5000 and now 4000 give 5001. On an empty
        // collection getLast() throws, the error is logged and the base stays 0, so now wins.
        if (message.getTimestamp() == null || message.getTimestamp() == 0L) {
            Long lastTimeStamp = 0L;
            try {
                lastTimeStamp = messages.getLast().getTimestamp();
            } catch (NoSuchElementException e) {
                Logger.error("Conversation", e.getMessage(), e);
            }
            message.setTimestamp(Math.max(lastTimeStamp + 1, timeProvider.currentTimeMillis()));
        }
        messages.add(message);
        // lastMessageTimestamp only moves forward here.
        if (message.getTimestamp() > lastMessageTimestamp) {
            lastMessageTimestamp = message.getTimestamp();
        }
    }

    /**
     * Equality includes the messages, while hashCode uses only the id. Equal objects therefore
     * still share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Conversation that = (Conversation)o;

        if (!conversationId.equals(that.conversationId))
            return false;
        if (!messages.equals(that.messages))
            return false;

        return true;
    }

    public boolean removeMessage(ChatMessage message) {
        boolean removed = this.messages.remove(message);

        // Recomputed from the remaining newest message, or 0 when none remain. lastMessage is then
        // re-derived from findLastSentMessage().
        this.lastMessageTimestamp = (messages.size() > 0) ? this.messages.getLast().getTimestamp() : 0;
        ChatMessage newLastSentMessage = messages.findLastSentMessage().orElse(null);
        this.lastMessage = newLastSentMessage;

        notifyChanged();
        return removed;
    }

    public ConversationId getConversationId() {
        return this.conversationId;
    }

    public long getLastMessageTimestamp() {
        return this.lastMessageTimestamp;
    }

    @Override
    public int hashCode() {
        // Keyed on conversationId alone, so the hash stays stable while messages change.
        return conversationId != null ? conversationId.hashCode() : super.hashCode();
    }

    public Jid getJid() {
        return this.jid;
    }

    /** The jid messages of this conversation are addressed to. */
    public Jid getDestination() {
        return this.jid;
    }

    /** XMPP timestamp of the conversation's last edition (deletion), or null before the first. */
    public String lastEditionXmppTimestamp;

    public String getLastEditionXmppTimestamp() {
        return lastEditionXmppTimestamp;
    }

    public void setLastEditionXmppTimestamp(String lastEditionXmppTimestamp) {
        this.lastEditionXmppTimestamp = lastEditionXmppTimestamp;
    }

    public String getFirstMessageId() {
        // Returns the first message's xmpp timestamp. Gives the empty string when there are no
        // messages or all are hidden. Checked and read under the collection's lock: a resend takes
        // the message out and puts it back on another thread.
        synchronized (this.messages) {
            if (!isFullyLoaded()) {
                return this.messages.first().getXmppTimestamp();
            }
        }
        return "";
    }

    public abstract boolean isMultiParty();

    public long getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    public String getSubject() {
        return this.subject;
    }

    public abstract String getTitle();

    public abstract int getConversationType();

    public long getLastReadTime() {
        return this.lastReadTime;
    }

    public Optional<ChatMessage> getLastVisibleMessage() {
        ChatMessage lastMessageStored = this.getMessageById(this.messages.getLastMessageId(false));
        ChatMessage lastDeclaredMessage = this.lastMessage;

        final Optional<ChatMessage> optionalRetrievedMessage;

        // When fully loaded, the lastMessage field is always used. Otherwise the stored message
        // wins unless the declared one is strictly newer; any missing message or timestamp also
        // favours the stored one.
        if (!this.isFullyLoaded() && (lastDeclaredMessage == null || lastMessageStored == null || lastMessageStored.getTimestamp() == null || lastDeclaredMessage.getTimestamp() == null || lastMessageStored.getTimestamp() >= lastDeclaredMessage.getTimestamp())) {
            optionalRetrievedMessage = Optional.ofNullable(lastMessageStored);
        } else {
            optionalRetrievedMessage = Optional.ofNullable(lastDeclaredMessage);
        }

        return optionalRetrievedMessage;
    }

    public long getLatestMessageTime() {
        return messages.getLastMessageTimestamp();
    }

    public ChatMessage getLastMessage() {
        return this.lastMessage;
    }

    public String getLastMessageKey() {
        return this.messages.getLastFlaggedMessageId();
    }


    public boolean isCustomerCareChat() {
        return false;
    }

    /**
     * One-to-one conversations ("0_" ids, a user's XMPP jid) follow their peer through the roster
     * (XmppAction.FollowJid) while open, so they are the ones to unfollow when deleted.
     */
    public boolean isFollowed() {
        return conversationId.isIndividual();
    }

    /** Closing (deleting) a conversation drops it from the list; the support chat stays. */
    public boolean shouldRemoveOnClose() {
        return !conversationId.isSupportChat();
    }

    public String getNewestMessageId() {
        return messages.getLastMessageId(true);
    }

    public ChatMessageCollection getMessages() {
        return this.messages;
    }

    public long getLatestTimestamp() {
        // When partly loaded and the collection is ahead of lastMessageTimestamp, the last pending
        // message's timestamp is used instead.
        if (!isFullyLoaded()) {
            return (getLatestMessageTime() > lastMessageTimestamp)
                    ? messages.getLastPendingMessage().getTimestamp()
                    : lastMessageTimestamp;
        }
        return lastMessageTimestamp;
    }

    public long getSyncTime() {
        return this.syncTime;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public Collection<ChatMessage> getUnmodifiableMessages() {
        return Collections.unmodifiableCollection(this.messages.getUnreadIncomingMessages());
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public List<ChatMessage> getRecentMessages() {
        List<ChatMessage> messages = new ArrayList<>();
        // Walks back from the newest message and stops at the first non-regular one. The size is
        // re-checked under the collection lock. The result is sorted with ChatMessageComparator,
        // and an empty conversation gives an empty list.
        int auxIndex = Math.max(this.messages.size() - 1, 0);
        boolean isRegularMessage = true;

        synchronized (this.messages) {
            if (!hasNoMessages()) {
                while (isRegularMessage && auxIndex >= 0 && auxIndex < this.messages.size()) {
                    isRegularMessage = this.messages.get(auxIndex).isRegularMessage();
                    if (isRegularMessage) {
                        messages.add(this.messages.get(auxIndex));
                    }
                    auxIndex--;
                }
            }
        }

        Collections.sort(messages, new ChatMessageComparator());

        return messages;
    }

    public void onSubjectChanged(String subject) {
    }

    /**
     * An existing non-deleted message is replaced. A deleted existing message (-5) is kept and the
     * merged copy dropped. New messages go through insertMessage and may raise pendingCount.
     */
    public final synchronized void mergeMessage(ChatMessage mergedMessage) {
        ChatMessage existingMessage = messages.getMessage(mergedMessage.getXmppTimestamp());
        if (existingMessage != null) {
            // -5 is the delivery state of a deleted message
            if (existingMessage.getDeliveryState() != -5) {
                Logger.info("Conversation", "Injected message is already in conversation " +
                        mergedMessage.getXmppTimestamp());
                Author mergedAuthor = mergedMessage.getAuthor();
                Author existingAuthor = existingMessage.getAuthor();
                if (!mergedAuthor.getFallbackName().isPresent() && existingAuthor.getFallbackName().isPresent()) {
                    // Keep the existing author's fallback name when the merged author has none.
                    mergedMessage.setAuthor(new Author(mergedAuthor.getAuthorId(), mergedAuthor.getAuthorType(),
                            existingAuthor.getFallbackName()));
                }
                messages.replaceMessage(mergedMessage);
            }
        } else {
            insertMessage(mergedMessage);
        }
        // Runs even when the merged copy was dropped because the existing message is deleted.
        if (mergedMessage.isSent() && mergedMessage.isFromMe()) {
            messages.markReadUntil(mergedMessage.getXmppTimestamp());
        }
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Matches on getMessageId(). getMessageById uses the collection lookup, which mergeMessage
     * keys by xmpp timestamp.
     */
    public synchronized ChatMessage findMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (ChatMessage message : messages) {
            if (messageId.equals(message.getMessageId())) {
                return message;
            }
        }
        return null;
    }

    public void setLastMessageTimestampFromString(String lastMessageTimeStamp) {
        setLastMessageTimestamp(DateUtils.parseIsoToMillis(lastMessageTimeStamp));
    }

    public ChatAvatar getAvatar() {
        return this.avatar;
    }

    public void markMessagesDeleted(List<ChatMessage> deletedMessages) {
        for (ChatMessage message : deletedMessages) {
            // Uses the same -5 deleted state that mergeMessage checks. Messages are changed in
            // place, not removed.
            message.setDeliveryState((byte) -5);
        }
        ChatMessage newLastSentMessage = messages.findLastSentMessage().orElse(null);
        this.lastMessage = newLastSentMessage;

        notifyChanged();
    }

    public boolean containsMessage(String messageId) {
        return this.messages.contains(messageId);
    }

    public void setSyncTime(long time) {
        this.syncTime = time;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLastReadTime(long time) {
        this.lastReadTime = time;
    }

    public void reset() {
        // Clears the messages and last message and sets the read time to -1, so needsRefresh()
        // becomes true. Counters and timestamps are kept.
        this.messages.clear();
        this.lastMessage = null;
        this.lastReadTime = -1;
        this.visible = true;
        this.setVisible(false);
    }

    public boolean removeMessageById(String messageId) {
        boolean removed = this.messages.removeById(messageId);
        notifyChanged();
        return removed;
    }

    public String getName() {
        return this.name;
    }

    public void deleteMessage(String messageId) {
        this.messages.markReadUntil(messageId);
        notifyChanged();
    }

    public synchronized void appendMessage(ChatMessage message) {
        insertMessage(message);
        notifyChanged();
    }

    public void replaceMessages(ChatMessageCollection chatMessageCollection) {
        messages.clear();
        messages.addAll(chatMessageCollection);
    }

    @Nullable
    public ChatMessage getMessageById(String messageId) {
        return this.messages.getMessage(messageId);
    }

    public synchronized void mergeMessages(List<ChatMessage> messages) {
        for (ChatMessage message : messages) {
            mergeMessage(message);
            // If lastMessage has the same server time as the merged message, it is swapped for the
            // merged instance. The listener is notified once at the end, plus any notifications
            // from setPendingCount.
            if (this.lastMessage != null && lastMessage.getXmppTimestamp() != null
                    && DateUtils.compareTimestamps(this.lastMessage.getXmppTimestamp(),
                    message.getXmppTimestamp()) == 0) {
                this.lastMessage = message;
            }
        }
        notifyChanged();
    }

    public void setLastMessageTimestamp(long lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
        notifyChanged();
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
        notifyChanged();
    }

    public ChatMessageCollection copyMessages() {
        // The copy is taken under the collection's lock, so no other code synchronized on it runs
        // during the copy.
        synchronized (this.messages) {
            ChatMessageCollection messagesCopy = new ChatMessageCollection();
            messagesCopy.addAll(this.messages);
            return messagesCopy;
        }
    }

    public void clearMessages() {
        synchronized (this.messages) {
            this.messages.skipDescendingUnflagged();
        }
    }

    public void setClosed(boolean closed) {
        if (this.closed != closed) {
            this.closed = closed;
        }
    }

    public void setListener(ConversationChangedListener listener) {
        this.listener = listener;
    }
}

/*
 * Wraps one Conversation for callers, answering questions from the conversation and its
 * ConversationId. User actions are sent elsewhere. Deleting history, marking read and handling
 * undelivered messages are posted as ConversationInteraction events on ChatCore, while opening and
 * refreshing go through ElrefenChat. One ConversationTranscript is built in the constructor and
 * kept for the wrapper's life. Several type checks go through getConversationType, which is
 * recomputed on every call.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public class ConversationRepresentation {
    public final Conversation conversation;
    public final ChatCore chatCore;
    /**
     * Built from the same conversation and returned by getTranscript, so all callers share one
     * transcript per representation.
     */
    public final ConversationTranscript transcript;
    public final ElrefenChat elrefenChat;

    public ConversationRepresentation(Conversation conversation, ChatCore chatCore,
                                      ElrefenChat elrefenChat) {
        this.conversation = conversation;
        this.chatCore = chatCore;

        // The unread count is refreshed right away, so the transcript has a count from
        // construction on, not only after the first refresh().
        this.transcript = new ConversationTranscript(conversation);
        transcript.refreshUnreadCount();
        this.elrefenChat = elrefenChat;
    }

    public void refresh() {
        // Recounts unread messages locally first, then asks ElrefenChat to refresh the
        // conversation by its id.
        transcript.refreshUnreadCount();
        elrefenChat.refreshConversation(this.conversation.getConversationId());
    }

    public Collection<ConversationId> getConversationIds() {
        // Always a one-element set holding this conversation's id.
        return Collections.singleton(conversation.getConversationId());
    }

    public ChatAvatar getAvatar() {
        return conversation.getAvatar();
    }

    public ConversationType getConversationType() {
        // The checks run in fixed order and the first match wins: group, then support chat, then
        // alphanumeric, then INDIVIDUAL for any non-MSISDN id. MSISDN is left only for an id that
        // fails the earlier checks and isMsisdn() is true.
        ConversationType conversationType;
        ConversationId conversationId = getConversationId();
        if (conversationId.isGroup()) {
            conversationType = ConversationType.GROUP;
        } else if (conversationId.isSupportChat()) {
            conversationType = ConversationType.SUPPORT_CHAT;
        } else if (conversationId.isAlphanumeric()) {
            conversationType = ConversationType.ALPHANUMERIC;
        } else if (isIndividual()) {
            conversationType = ConversationType.INDIVIDUAL;
        } else {
            conversationType = ConversationType.MSISDN;
        }
        return conversationType;
    }

    public Jid getJid() {
        return conversation.getJid();
    }

    /** Opening a conversation follows its peer when the conversation is a followed one. */
    public boolean shouldFollow() {
        return conversation.isFollowed();
    }

    public String getFirstMessageId() {
        return conversation.getFirstMessageId();
    }

    @Nullable
    public GroupType getGroupType() {
        // The cast relies on a GROUP type coming only with a GroupConversation; any other type
        // returns null.
        return isGroup() ? ((GroupConversation)conversation).getGroupType() : null;
    }

    public ConversationId getConversationId() {
        return conversation.getConversationId();
    }

    public int getMessageCount() {
        return conversation.getMessages().size();
    }
    
    public Optional<String> getIdString() {
        // Empty when the conversation id has no MSISDN.
        return Optional.ofNullable(conversation.getConversationId().getMsisdn());
    }

    public String getTitle() {
        return conversation.getTitle();
    }

    public ConversationTranscript getTranscript() {
        return transcript;
    }

    public boolean isVisible() {
        return this.conversation.isVisible();
    }

    public boolean isMultiParty() {
        return conversation.isMultiParty();
    }

    public boolean isGroup() {
        // Rests on the id's isGroup check, which getConversationType runs first.
        return getConversationType() == ConversationType.GROUP;
    }

    public boolean isCustomerCare() {
        return conversation.isCustomerCareChat();
    }

    public boolean isNew() {
        return conversation.isNew();
    }

    public boolean isAlphanumericOrCustomerCare() {
        // Alphanumeric comes from the id's type, while customer care is asked of the conversation
        // itself.
        return getConversationType() == ConversationType.ALPHANUMERIC || isCustomerCare();
    }

    public boolean isGroupLocked() {
        // The && stops before the cast, so a non-group conversation returns false without being
        // cast to GroupConversation.
        return getConversationType() == ConversationType.GROUP && ((GroupConversation)conversation).isRestricted();
    }

    public void openConversation() {
        // Marks this conversation's id active (true) through ElrefenChat.
        elrefenChat.setConversationActive(conversation.getConversationId(), true);
    }

    public void deleteHistory() {
        ConversationInteraction.DeleteConversationHistoryEvent deleteConversationHistoryEvent =
                new ConversationInteraction.DeleteConversationHistoryEvent(this.conversation.getConversationId());
        // Only posts a DeleteConversationHistoryEvent for this id on ChatCore; this method removes
        // nothing itself.
        chatCore.post(deleteConversationHistoryEvent);
    }

    public boolean isStale() {
        return conversation.needsRefresh();
    }

    public boolean isIndividual() {
        // True for every id that is not an MSISDN, so getConversationType reaches MSISDN only when
        // this is false.
        return !getConversationId().isMsisdn();
    }

    public boolean isGroupReadOnly() {
        return getConversationType() == ConversationType.GROUP
                && ((GroupConversation)conversation).isUserMember();
    }

    public void removeUndeliveredMessage(String xmppTimestamp) {
        ConversationInteraction.RemoveUndeliveredChatMessage removeUndeliveredChatMessage =
                new ConversationInteraction.RemoveUndeliveredChatMessage(this.conversation.getConversationId(), xmppTimestamp);
        // The posted event carries this conversation's id and the given xmppTimestamp, the only
        // key passed to single out the message.
        chatCore.post(removeUndeliveredChatMessage);
    }

    public void resendUndeliveredMessage(String xmppTimestamp, String body) {
        ConversationInteraction.ResendUndeliveredChatMessage resendUndeliveredMessage =
                new ConversationInteraction.ResendUndeliveredChatMessage(this.conversation.getConversationId(), xmppTimestamp,
                        body);
        // Posts the id, timestamp and body to be sent again; this method sends nothing itself.
        chatCore.post(resendUndeliveredMessage);
    }

    public boolean isConversation(ConversationId conversationId) {
        // Uses ConversationId.equals, not reference identity.
        return getConversationId().equals(conversationId);
    }

    public void markAsRead() {
        // Posts MarkMessagesAsRead for this id; the transcript's unread count is not recounted
        // here.
        chatCore.post(new ConversationInteraction.MarkMessagesAsRead(conversation.getConversationId()));
    }

    /** The user closed (left) the conversation. */
    public boolean hasLeft() {
        return conversation.isClosed();
    }

    /** Hidden conversations (removed from the list) are no longer active. */
    public boolean isActive() {
        return conversation.isVisible();
    }

    /**
     * Read-only groups and alphanumeric senders take no messages; a support chat is run by the
     * support side (its own menu and chat bar).
     */
    public boolean isReadOnly() {
        return isGroupReadOnly() || getConversationType() == ConversationType.ALPHANUMERIC
                || getConversationType() == ConversationType.SUPPORT_CHAT;
    }
}

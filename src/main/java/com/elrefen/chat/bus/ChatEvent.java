/*
 * Defines the chat events that are posted on the app's bus, each as a nested class implementing
 * BusPostableItem. A producer builds an event, either through its constructor or by assigning
 * public fields after creating it, and posts it. Receivers read the public fields. Every class
 * answers getAffinity and getItemDomains with a fixed constant, so routing depends only on the
 * event's type and never on its data. Most events use UI_DOMAINS, some use CHAT_DOMAINS, and one
 * uses USER_ACTIVITY_DOMAINS. Apart from the getter and the type checks on a few events, the
 * classes hold no logic.
 */
package com.elrefen.chat.bus;

import androidx.annotation.Nullable;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversationRepresentation;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.deletion.model.MessageDeletionResponse;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.xmpp.data.Jid;

import java.util.Arrays;
import java.util.List;

/**
 * The interface only groups the nested classes. Classes declared inside an interface are
 * implicitly public and static, so they are created as new ChatEvent.Name(...) without any
 * enclosing instance.
 */
public interface ChatEvent {

  class RemoveChatNotification implements BusPostableItem {

    public final ConversationId conversationId;

    public RemoveChatNotification(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    /**
     * Returns a constant, so every instance of this event is routed the same way whatever
     * conversation it names.
     */
    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  /**
   * Carries what is needed to raise a notification for incoming chat messages. All fields are
   * final and are set once by the constructor.
   */
  class ChatMessageNotification implements BusPostableItem {
    public final ConversationId conversationId;
    public final Author author;
    public final Jid jid;
    public final String messageText;
    public final boolean isSilent;
    /**
     * Holds the caller's list reference, not a copy, so changes the producer makes to the list
     * after posting are visible to receivers.
     */
    public final List<ChatMessage> messages;

    /**
     * Assigns its arguments without checking them, so a null id, author or list reaches receivers
     * unchanged.
     */
    public ChatMessageNotification(final ConversationId conversationId,
        final Author author, final Jid jid, final String messageText, String authorType,
        int authorLevel, boolean isKnownParticipant,
        boolean isKnownContact, final boolean isSilent, final List<ChatMessage> messages) {
      this.conversationId = conversationId;
      this.author = author;
      this.jid = jid;
      this.messageText = messageText;
      this.isSilent = isSilent;
      this.messages = messages;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class InvitationFailure implements BusPostableItem {
    public final ConversationId conversationId;
    /**
     * A raw int passed through as given, with no range check. Receivers decide what each value
     * means.
     */
    public final int errorCode;

    public InvitationFailure(ConversationId conversationId, int errorCode) {
      this.conversationId = conversationId;
      this.errorCode = errorCode;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class AppNotificationReceived implements BusPostableItem {
    public final String notificationText;

    public AppNotificationReceived(String notificationText) {
      this.notificationText = notificationText;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  /**
   * Has no fields. The event's class is the whole message, so receivers tell the connection and
   * login states apart by type alone.
   */
  class ChatXMPPConnecting implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatXMPPConnected implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatLogging implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatLogged implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatDisconnected implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatLoggedOut implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ChatLoggingError implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  /**
   * Unlike the connection and login events above, which use UI_DOMAINS, this one returns
   * CHAT_DOMAINS.
   */
  class UserActive implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class UserInactive implements BusPostableItem {

    public final boolean isManual;

    /**
     * Plain int with no range check, so zero or negative values pass through as given.
     */
    public final int inactiveSeconds;

    public UserInactive(boolean isManual, int inactiveSeconds) {
      this.isManual = isManual;
      this.inactiveSeconds = inactiveSeconds;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      // Of the events in this file, this is the only one that uses USER_ACTIVITY_DOMAINS.
      return BusPostableItem.USER_ACTIVITY_DOMAINS;
    }
  }

  class ConversationClosed implements BusPostableItem {

    public final ConversationId conversationId;

    public ConversationClosed(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ParticipantModified implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  /**
   * Carries the fields of a received push message. Most values are kept as strings, and the helper
   * methods below interpret code and type only when they are called.
   */
  class PushReceived implements BusPostableItem {

    public final ConversationId conversationId;
    public final Jid jid;
    public final String messageId;
    public final String messageBody;
    public final String senderName;
    public final AuthorType authorType;
    public final String senderAlias;
    public final boolean isKnownContact;
    /**
     * Stored as text and parsed again on every isCode124 call, so a malformed value is not caught
     * at construction.
     */
    public final String code;
    public final String type;
    public final String payload;
    public final String signature;

    public PushReceived(ConversationId conversationId, Jid jid, String messageId, String messageBody,
        String senderName, AuthorType authorType, String senderAlias, boolean isKnownContact,
        String code, String from, String type, String payload, String signature) {
      this.conversationId = conversationId;
      this.jid = jid;
      this.messageId = messageId;
      this.messageBody = messageBody;
      this.senderName = senderName;
      this.authorType = authorType;
      this.senderAlias = senderAlias;
      this.isKnownContact = isKnownContact;
      this.code = code;
      this.type = type;
      this.payload = payload;
      this.signature = signature;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }

    /**
     * Integer.parseInt throws NumberFormatException when code is null, empty, padded such as "
     * 124", or not numeric. A value of "0124" parses to 124 and returns true.
     */
    public boolean isCode124() {
      return Integer.parseInt(code) == 124;
    }

    /**
     * Each of the four type helpers passes one literal to matchesAnyType, so all of them share its
     * null handling and its exact matching.
     */
    public boolean isAlphanumeric() {
      return matchesAnyType("alphanumeric");
    }

    public boolean isGroup() {
      return matchesAnyType("group");
    }

    public boolean isMsisdn() {
      return matchesAnyType("msisdn");
    }

    public boolean isOneToOne() {
      return matchesAnyType("1v1");
    }

    /**
     * Returns true when type equals any of the given strings. List.contains compares with equals,
     * so the match is case-sensitive and "Group" does not match "group". When no strings are given
     * the list is empty and the result is false. For example, with type "1v1",
     * matchesAnyType("group", "1v1") returns true. Declared final so that subclasses cannot change
     * how the four helpers match.
     */
    public final boolean matchesAnyType(String... expectedTypes) {
      // Checking type first makes a null type return false, even if a caller passes null among
      // expectedTypes, in which case contains(null) alone would return true.
      return type != null && Arrays.asList(expectedTypes).contains(type);
    }

  }

  class PreviewDataModified implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ConversationModified implements BusPostableItem {

    public final ConversationId conversationId;
    /**
     * Travels with the conversation id so that receivers can tell quiet updates from others.
     */
    public final boolean isSilent;

    public ConversationModified(ConversationId conversationId, boolean isSilent) {
      this.conversationId = conversationId;
      this.isSilent = isSilent;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class DeletedMessages implements BusPostableItem {

    /**
     * Passed through unchanged. Receivers read the deletion details from this object, not from the
     * event.
     */
    public final MessageDeletionResponse response;

    public DeletedMessages(MessageDeletionResponse response) {
      this.response = response;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ConversationCreatedOrDeleted implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class SubjectChanged implements BusPostableItem {

    public final ConversationId conversationId;
    public final String subject;

    public SubjectChanged(final ConversationId conversationId, String subject) {
      this.conversationId = conversationId;
      this.subject = subject;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class GroupLeft implements BusPostableItem {

    public final ConversationId conversationId;
    public final boolean isKicked;

    public GroupLeft(final ConversationId conversationId, boolean isKicked) {
      this.conversationId = conversationId;
      this.isKicked = isKicked;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class GroupCreated implements BusPostableItem {

    public final GroupConversationRepresentation conversationRepresentation;

    public GroupCreated(GroupConversationRepresentation conversationRepresentation) {
      this.conversationRepresentation = conversationRepresentation;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class GroupCreationError implements BusPostableItem {

    /**
     * The two outcomes a producer can report when creating a group.
     */
    public enum ErrorType {
      MAX_ROOMS_CREATED, UNKNOWN_ERROR
    }

    public GroupCreationError(ErrorType errorType) { }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class GroupDataReceived implements BusPostableItem {

    public final GroupData groupData;
    /**
     * Lets receivers tell newly created groups from updates to groups they already know. The
     * affinity below is ANY, unlike most events in this file.
     */
    public final boolean isNewGroup;

    public GroupDataReceived(GroupData groupData, boolean isNewGroup) {
      this.groupData = groupData;
      this.isNewGroup = isNewGroup;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }


  class ClearHistory implements BusPostableItem {

    public ClearHistory(ConversationId initializedId) { }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  /**
   * Carries one page of conversation history. The flags report the page's position and where it
   * came from.
   */
  class HistoryFetched implements BusPostableItem {

    public final ConversationId conversationId;
    /**
     * Holds the caller's list reference as given, without a copy.
     */
    public final List<ChatMessage> messages;
    public final boolean hasMore;
    public final boolean isFirstPage;
    public final boolean isFromCache;
    /**
     * May be null, so receivers must check it before using it for a further page request.
     */
    @Nullable public final String pagingToken;
    public final boolean isComplete;

    public HistoryFetched(ConversationId conversationId, List<ChatMessage> messages,
        boolean hasMore, boolean isFirstPage, boolean isFromCache, @Nullable String pagingToken,
        boolean isComplete) {
      this.conversationId = conversationId;
      this.messages = messages;
      this.hasMore = hasMore;
      this.isFirstPage = isFirstPage;
      this.isFromCache = isFromCache;
      this.pagingToken = pagingToken;
      this.isComplete = isComplete;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ConversationMuted implements BusPostableItem {

    /**
     * Set by the caller, not by the class, so the value carries no guarantee.
     */
    public final boolean isMuted;
    public final ConversationId conversationId;

    public ConversationMuted(boolean isMuted, ConversationId conversationId, long expiringTime) {
      this.conversationId = conversationId;
      this.isMuted = isMuted;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ConversationUnMuted implements BusPostableItem {

    /**
     * Also supplied by the caller. An event of this type holds whatever value it was given,
     * including true.
     */
    public final boolean isMuted;
    public final ConversationId conversationId;

    public ConversationUnMuted(boolean isMuted, ConversationId conversationId) {
      this.isMuted = isMuted;
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class ConversationMuteUpdated implements BusPostableItem {

    public final ConversationId conversationId;

    public ConversationMuteUpdated(boolean isMuted, ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class MarkNotificationsSeen implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class IsReadOnlyChanged implements BusPostableItem {

    /**
     * Public, mutable and set by no constructor. The producer must assign it after creating the
     * event, otherwise receivers see null. UserIsMemberChanged follows the same pattern.
     */
    public ConversationId conversationId;

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class UserIsMemberChanged implements BusPostableItem {

    public ConversationId conversationId;

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class ConversationModificationError implements BusPostableItem {

    public final ConversationId conversationId;

    public ConversationModificationError(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class AvatarChangedError implements BusPostableItem {

    public final ConversationId conversationId;

    public AvatarChangedError(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class AvatarChanged implements BusPostableItem {

    public AvatarChanged(ConversationId conversationId) {
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class PresenceChanged implements BusPostableItem {

    public PresenceChanged(ConversationId conversationId) {
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class TypingStatusReceived implements BusPostableItem {

    public final ConversationId conversationId;
    public final boolean isTyping;

    public TypingStatusReceived(ConversationId conversationId, boolean isTyping) {
      this.conversationId = conversationId;
      this.isTyping = isTyping;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class AuthorMetadataUpdated implements BusPostableItem {

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class MessageRecipientReceived implements BusPostableItem {

    public final ConversationId conversationId;

    public MessageRecipientReceived(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class MessageReceived implements BusPostableItem {

    public final ConversationId conversationId;

    public MessageReceived(ConversationId conversationId) {
      this.conversationId = conversationId;
    }

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }
  }

  class MessageMarkedAsPendingToDelivery implements BusPostableItem {

    /**
     * Final, so it is fixed when the event is built.
     */
    public final int deliveryState;

    public MessageMarkedAsPendingToDelivery() {
      // The no-argument constructor uses 1 as the default state. The other constructor takes the
      // value explicitly.
      this.deliveryState = 1;
    }

    public MessageMarkedAsPendingToDelivery(int deliveryState) {
      this.deliveryState = deliveryState;
    }

    @Override public Affinity getAffinity() {
      return Affinity.THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.UI_DOMAINS;
    }

    /**
     * Returns the same value as the public field.
     */
    public int getDeliveryState() {
      return deliveryState;
    }

  }

  /**
   * All fields are public and mutable, and no constructor exists. The producer fills them in after
   * creating the event. Until then the strings and the id are null and isSuccessful is false.
   */
  class AudioClipUploaded implements BusPostableItem {

    public ConversationId conversationId;
    public String localPath;
    public String remoteUrl;
    public boolean isSuccessful;
    public String checksum;
    public String mimeType;

    @Override public Affinity getAffinity() {
      return Affinity.MAIN_THREAD;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class AudioClipPlaybackProgress implements BusPostableItem {

    public String clipId;
    /**
     * Defaults to 0. No range is enforced here.
     */
    public int progress;

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  class SendingMessage implements BusPostableItem {

    public SendingMessage(ChatMessage message) {
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

  /**
   * Unlike AudioClipUploaded, all fields are final and set in one constructor call. The affinity
   * is ANY.
   */
  class PhotoUploaded implements BusPostableItem {

    public final boolean isLocal;
    public final boolean isHighResolution;
    public final ConversationId conversationId;
    public final String localPath;
    public final String remoteUrl;
    public final String thumbnailUrl;

    public PhotoUploaded(boolean isLocal, boolean isHighResolution,
        ConversationId conversationId, String localPath, String remoteUrl, String thumbnailUrl) {
      this.isLocal = isLocal;
      this.isHighResolution = isHighResolution;
      this.conversationId = conversationId;
      this.localPath = localPath;
      this.remoteUrl = remoteUrl;
      this.thumbnailUrl = thumbnailUrl;
    }

    @Override public Affinity getAffinity() {
      return Affinity.ANY;
    }

    @Override public ItemDomains getItemDomains() {
      return BusPostableItem.CHAT_DOMAINS;
    }
  }

}

/*
 * Defines the event objects the XMPP layer reports: connection and status changes, messages and
 * receipts, presence, typing, group lifecycle, invitations, bans, avatars and deleted-message
 * batches. Most nested classes are plain holders whose public final fields are set once in a
 * constructor, so a consumer reads fields directly and cannot reassign them. Several events pair a
 * success flag or an Error or ErrorType enum with their payload. The constructor chosen decides
 * which fields are filled and which stay null or take a fixed default.
 */
package com.elrefen.xmpp;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.plugin.TypingStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace with no methods; every event is a nested class, which an interface
 * makes implicitly public and static, so callers write XmppEvent.GroupCreated and so on.
 */
public interface XmppEvent {

  /**
   * Avatar details for the room in roomJid; avatarId, avatarHash and avatarUrl are stored exactly
   * as passed.
   */
  class AvatarReceived {
    public final Jid roomJid;
    public final String avatarId;
    public final String avatarHash;
    public final String avatarUrl;
    public final boolean isDefault;

    /**
     * With this constructor isDefault is always true; use the seven-argument constructor to set it
     * explicitly.
     */
    public AvatarReceived(Jid roomJid, String avatarId, String avatarHash,
        String avatarUrl, boolean ask, boolean notify) {
      this.roomJid = roomJid;
      this.avatarId = avatarId;
      this.avatarHash = avatarHash;
      this.avatarUrl = avatarUrl;
      this.isDefault = true;
    }

    public AvatarReceived(Jid roomJid, String avatarId, String avatarHash,
        String avatarUrl, boolean ask, boolean notify, boolean isDefault) {
      this.roomJid = roomJid;
      this.avatarId = avatarId;
      this.avatarHash = avatarHash;
      this.avatarUrl = avatarUrl;
      this.isDefault = isDefault;
    }

  }

  class ChatNetworkConnected {

    public final boolean connected;

    public ChatNetworkConnected(boolean connected) {
      this.connected = connected;
    }

  }

  class DeleteGroup {
    public final Jid roomJid;
    public final boolean notifyMembers;

    public DeleteGroup(Jid roomJid, boolean notifyMembers) {
      this.roomJid = roomJid;
      this.notifyMembers = notifyMembers;
    }

  }

  /**
   * Outcome of a group creation request, matched back to its request through tempId, which both
   * constructors store.
   */
  class GroupCreated {

    public final String tempId;
    public final Jid roomJid;
    public final String conversationId;
    public final boolean success;
    public final ErrorType errorType;

    /**
     * Success form: success is true and errorType is null, so callers check success before relying
     * on roomJid and conversationId.
     */
    public GroupCreated(String tempId, Jid roomJid, String conversationId) {
      this.tempId = tempId;
      this.roomJid = roomJid;
      this.conversationId = conversationId;
      this.success = true;
      errorType = null;
    }

    /**
     * Failure form: roomJid and conversationId are null and errorType gives the reason, e.g.
     * GroupCreated("t1", MaxRoomsCreated) yields success=false, errorType=MaxRoomsCreated.
     */
    public GroupCreated(String tempId, ErrorType errorType) {
      this.tempId = tempId;
      this.roomJid = null;
      this.conversationId = null;
      this.success = false;
      this.errorType = errorType;
    }

    public ErrorType getErrorType() {
      return errorType;
    }

    public enum ErrorType {
      MaxRoomsCreated,
      UnknownError
    }

    /**
     * Prints every field, null ones as the text null, e.g. [success=false, tempId=t1,
     * roomJid=null, conversationId=null, errorType=MaxRoomsCreated].
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[success=")
             .append(success)
             .append(", tempId=")
             .append(tempId)
             .append(", roomJid=")
             .append(roomJid)
             .append(", conversationId=")
             .append(conversationId)
             .append(", errorType=")
             .append(errorType)
             .append("]");
      return builder.toString();
    }
  }

  class GroupJoined {

    public final Jid roomJid;
    public final ElrefenMUC.Affiliation affiliation;
    public final boolean created;
    public final boolean hidden;
    public final boolean persistent;
    /**
     * Never null and empty unless the list-taking constructor fills it; the reference is final but
     * the list itself can still be changed.
     */
    public final List<ParticipantReceived> participants = new ArrayList<>();

    /**
     * Form for a group this client created: created is true, hidden and persistent are false.
     */
    public GroupJoined(Jid roomJid, ElrefenMUC.Affiliation affiliation) {
      this.roomJid = roomJid;
      this.affiliation = affiliation;
      this.created = true;
      hidden = false;
      persistent = false;
    }

    /**
     * Same as the two-argument form, but copies each element of participants into this event's own
     * list. Later changes to the caller's list don't show here, and a null list throws
     * NullPointerException.
     */
    public GroupJoined(Jid roomJid, ElrefenMUC.Affiliation affiliation, List<ParticipantReceived> participants) {
      this.roomJid = roomJid;
      this.affiliation = affiliation;
      this.created = true;
      hidden = false;
      persistent = false;
      this.participants.addAll(participants);
    }

    /**
     * Form for joining an existing room: created is false, affiliation is none and the participant
     * list stays empty.
     */
    public GroupJoined(Jid roomJid, boolean hidden, boolean persistent) {
      this.roomJid = roomJid;
      this.affiliation = ElrefenMUC.Affiliation.none;
      this.created = false;
      this.hidden = hidden;
      this.persistent = persistent;
    }
  }

  class GroupLeft {
    public final Jid roomJid;
    public final boolean notify;

    /**
     * notify defaults to true here.
     */
    public GroupLeft(Jid roomJid, Type notExist) {
      notify = true;
      this.roomJid = roomJid;
    }

    public GroupLeft(Jid roomJid, Type notExist, boolean notify) {
      this.notify = notify;
      this.roomJid = roomJid;
    }

    public enum Type { leave, kicked, banned, error}
  }

  class GroupOwner {
    public final Jid ownerJid;

    public GroupOwner(Jid ownerJid) {
      this.ownerJid = ownerJid;
    }
  }

  class InvitationCompleted {
    public final Jid roomJid;
    public final Error error;

    /**
     * Success form: error is none, so isNone() returns true.
     */
    public InvitationCompleted(Jid roomJid, List<Jid> participants) {
      this.roomJid = roomJid;
      this.error = Error.none;
    }

    public InvitationCompleted(Jid roomJid, Error exist, List<Jid> participantJids) {
      this.roomJid = roomJid;
      this.error = exist;
    }

    public Error getError() {
      return error;
    }

    /**
     * Uses equals on error, so a null error passed to the three-argument constructor makes this
     * throw NullPointerException.
     */
    public boolean isNone() {
      return this.error.equals(Error.none);
    }

    public enum Error {
      none,
      AlreadyInvited,
      InvalidAffiliation,
      NotOwner,
      Banned,
      NotInRoster,
      NotInvited,
      MaxUsersExceeded;
    }
  }

  class InvitationDeclined {
    public final Jid roomJid;
    public final Error error;

    public InvitationDeclined(Jid roomJid, Error maxUsersExcedded) {
      this.roomJid = roomJid;
      error = maxUsersExcedded;
    }

    /**
     * Throws NullPointerException if the constructor was given a null error, since equals is
     * called on it.
     */
    public boolean isNone() {
      return this.error.equals(Error.none);
    }

    /**
     * A separate type from InvitationCompleted.Error, so constants with the same name in the two
     * enums are not equal; this one also has Disconnected.
     */
    public enum Error {
      none,
      AlreadyInvited,
      InvalidAffiliation,
      NotOwner,
      Banned,
      NotInRoster,
      NotInvited,
      MaxUsersExcedded,
      Disconnected
    }
  }

  class InvitationReceived {
    public final Jid inviter;
    public final Jid roomJid;
    public final String reason;

    public InvitationReceived(Jid inviterJid, Jid roomJid, String reason) {
      inviter = inviterJid;
      this.roomJid = roomJid;
      this.reason = reason;
    }
  }

  class BanCompleted {
    public BanCompleted(Jid roomJid, String name) {
      Error error = Error.none;
    }

    public BanCompleted(Jid roomJid, Error exist, String bannedNick) {

    }
    public enum Error {
      none,
      AlreadyBanned,
      NotJoined,
      NotOwner,
      Owner
    }
  }

  class NetworkNotResponding {
  }

  class FailedChatMessage {
    public FailedChatMessage(String stanzaId) {

    }
  }

  /**
   * Adds what changed (type) and an optional enabled flag to ParticipantReceived. Being a
   * subclass, it fits wherever a ParticipantReceived is expected, such as
   * GroupJoined.participants.
   */
  class ParticipantModified extends ParticipantReceived {
    public enum Type {
      membershipGranted, membershipRevoked,
      ownershipGranted, ownershipRevoked,
      banned,
      invited
    }

    public final Type type;
    /**
     * Three states: empty, true or false. Check isPresent before calling get, because get on an
     * empty Optional throws.
     */
    public final Optional<Boolean> enabled;

    public ParticipantModified(Jid jid, Jid actorJid, String reason, ElrefenMUC.Affiliation affiliation, Type type, Optional<Boolean> enabled) {
      super(jid, actorJid, reason, affiliation);
      this.type = type;
      this.enabled = enabled;
    }
  }

  class ParticipantReceived {
    public final Jid jid;

    public final Jid actorJid;
    public final String reason;
    public final ElrefenMUC.Affiliation affiliation;

    /**
     * All four values are stored unchanged with no null checks, so any of them may be null.
     */
    public ParticipantReceived(Jid jid, Jid actorJid, String reason, ElrefenMUC.Affiliation affiliation) {
      this.jid = jid;

      this.actorJid = actorJid;
      this.reason = reason;
      this.affiliation = affiliation;
    }
  }

  class OpenLevelReceived {
    public OpenLevelReceived(Jid jidWithoutResource, int open_level) {

    }
  }

  class SubjectReceived {
    public final Jid roomJid;
    public final String subject;

    public SubjectReceived(Jid roomJid, String subject, boolean ask, boolean subjectSetOnJoin) {
      this.roomJid = roomJid;
      this.subject = subject;
    }
  }

  class JidReceived {
    public final Jid jid;

    public JidReceived(Jid jid) {
      this.jid = jid;
    }
  }


  class MessageReceived {
    public final Jid from;
    public final String body;
    public final boolean isCarbon;
    public final Status status;
    public final String messageId;
    public final String stanzaId;
    public final String threadId;
    public final String subject;
    public final String timestamp;
    public final boolean isDelayed;
    public final Type type;
    public final boolean isEncrypted;
    public final boolean isRead;
    public final boolean isOffline;

    public final String richBody;
    public final String senderAlias;
    public final String authorType;

    /**
     * Arguments are stored one to one; timestamp stays the given string and is not parsed.
     */
    public MessageReceived(Jid from, String body, boolean isCarbon, Status status, String messageId, String stanzaId, String threadId, String subject, String timestamp, boolean isDelayed, Type type, boolean isEncrypted, boolean checkWhisperTag, boolean isRead, boolean isOffline, String richBody, String senderAlias, String authorType) {
      this.from = from;
      this.body = body;
      this.isCarbon = isCarbon;
      this.status = status;
      this.messageId = messageId;
      this.stanzaId = stanzaId;
      this.threadId = threadId;
      this.subject = subject;
      this.timestamp = timestamp;
      this.isDelayed = isDelayed;
      this.type = type;
      this.isEncrypted = isEncrypted;
      this.isRead = isRead;
      this.isOffline = isOffline;
      this.richBody = richBody;
      this.senderAlias = senderAlias;
      this.authorType = authorType;
    }

    public enum Status {NOTHING, OK, ERROR}
    public enum Type {ERROR, CHAT, GROUP}
  }

  class MessageReceiptReceived {

    public final Jid from;
    public final Jid to;
    public final Type type;
    public final String messageId;
    public final String receiptId;
    /**
     * Raw receipt state exactly as passed in receiptState; no mapping to named states happens
     * here.
     */
    public final byte status;

    public MessageReceiptReceived(Jid from, Jid to, Type type, String messageId, String receiptId, byte receiptState) {

      this.from = from;
      this.to = to;
      this.type = type;
      this.messageId = messageId;
      this.receiptId = receiptId;
      this.status = receiptState;
    }

    public enum Type {INDIVIDUAL, GROUP}
  }

  class NotificationReceived {
    public final String message;

    public NotificationReceived(String notificationMessage) {
      this.message = notificationMessage;
    }
  }

  class VoipSignalingError {
    public VoipSignalingError(String message) {

    }
  }

  class PresenceReceived {

    public final Jid jid;
    public final boolean available;
    public final int priority;
    public final boolean isMuc;

    /**
     * isMuc comes before priority in the argument list, although the fields declare priority
     * first.
     */
    public PresenceReceived(Jid presenceFrom, boolean available, boolean isMuc, int priority) {
      this.jid = presenceFrom;
      this.available = available;
      this.priority = priority;
      this.isMuc = isMuc;
    }
  }

  class StatusChanged {

    public final ElrefenXmpp.XmppStatus status;

    public StatusChanged(ElrefenXmpp.XmppStatus newStatus) {
      this.status = newStatus;
    }

    /**
     * Prints as StatusChanged [newStatus=...], using the status value's own toString.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StatusChanged [newStatus=")
             .append(status)
             .append("]");
      return builder.toString();
    }
  }

  class TypingStatusReceived {
    public final Jid jid;
    public final TypingStatus.CompositionState state;

    public TypingStatusReceived(Jid jid,
        TypingStatus.CompositionState state) {
      this.jid = jid;
      this.state = state;
    }
  }

  class DeletedMessages {
    public final String operationId;
    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * event.
     */
    public final List<Conversation> conversations;

    public DeletedMessages(String opId,
        List<Conversation> cvs) {
      operationId = opId;
      conversations = cvs;

    }

    /**
     * One affected conversation; lastEditionTimestamp is kept as the given string.
     */
    public static class Conversation {
      public final String conversationId;
      public final boolean isGroup;
      public final String lastEditionTimestamp;
      public final boolean shouldInvalidateCache;

      public Conversation(String conversationId, boolean isGroup, String lastEditionTimestamp, boolean shouldInvalidateCache) {
        this.conversationId = conversationId;
        this.isGroup = isGroup;
        this.lastEditionTimestamp = lastEditionTimestamp;
        this.shouldInvalidateCache = shouldInvalidateCache;
      }
    }
  }


}

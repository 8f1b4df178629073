/*
 * Defines the command objects that describe work for the XMPP client, from connecting and logging
 * in to messaging, room management, following and message deletion. Nested classes in an interface
 * are implicitly public and static, and the interface declares no methods, so it acts only as a
 * namespace and each object's class identifies the command. Most commands have final fields set in
 * the constructor. A few have mutable public fields and no constructor, and callers fill them in
 * after creation. Collections are stored by reference, as passed in.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.data.GroupType;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Actions to be performed by the XMPP client.
 */
public interface XmppAction {

    class Connect {
        public final String host;
        public final int port;

        public Connect(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }

    class Login {
        public final String username;
        public final String password;

        public Login(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /**
     * Describes one outgoing message to toJid. The constructor takes seven arguments in field
     * order, and the encrypted and silent booleans sit next to each other, so they are easy to
     * swap at a call site.
     */
    class SendMessage {
        public final Jid toJid;
        public final String body;
        public final String messageId;
        public final String replyToId;
        public final String metadata;
        public final boolean encrypted;
        public final boolean silent;

        public SendMessage(Jid toJid, String body, String messageId, String replyToId, String metadata, boolean encrypted, boolean silent) {
            this.toJid = toJid;
            this.body = body;
            this.messageId = messageId;
            this.replyToId = replyToId;
            this.metadata = metadata;
            this.encrypted = encrypted;
            this.silent = silent;
        }

        /**
         * Prints only body and messageId, so any log of this object leaves out the recipient,
         * reply target, metadata and both flags.
         */
        @Override
        public String toString() {
            return "SendMessage{" +
                    "body=" + body +
                    ", messageId=" + messageId + "}";
        }
    }

    /**
     * Pairs a messageId with recipientJid; SendRecipientRead below carries the same pair plus a
     * showReceipt flag.
     */
    class SendRecipientDelivered {
        public final Jid recipientJid;
        public final String messageId;

        public SendRecipientDelivered(Jid recipientJid, String messageId) {
            this.recipientJid = recipientJid;
            this.messageId = messageId;
        }
    }

    class SendRecipientRead {
        public final Jid recipientJid;
        public final String messageId;
        public final boolean showReceipt;

        public SendRecipientRead(Jid recipientJid, String messageId, boolean showReceipt) {
            this.recipientJid = recipientJid;
            this.messageId = messageId;
            this.showReceipt = showReceipt;
        }
    }

    class ClearHistory {
        public final Jid conversationJid;
        public final boolean deleteForAll;

        public ClearHistory(Jid conversationJid, boolean deleteForAll) {
            this.conversationJid = conversationJid;
            this.deleteForAll = deleteForAll;
        }
    }

    /**
     * Carries no data: the type alone selects the command, as with Disconnect below.
     */
    class Logout {
    }

    class Disconnect {
    }

    class SetTyping {
        public final Jid jid;
        public final boolean typing;

        public SetTyping(Jid jid, boolean typing) {
            this.jid = jid;
            this.typing = typing;
        }
    }

    /**
     * The constructor parameter is named onlyOnWiFi but is stored as lowCommEnabled, so passing
     * true reads back as lowCommEnabled being true.
     */
    class SetLowCommState {

        public final boolean lowCommEnabled;

        public SetLowCommState(boolean onlyOnWiFi) {
            this.lowCommEnabled = onlyOnWiFi;
        }
    }

    class JoinRoom {
        public final Jid roomJid;

        public JoinRoom(Jid roomJid, String password) {
            this.roomJid = roomJid;
        }
    }

    class LeaveRoom {
        public final Jid roomJid;
        public final Jid userJid;

        public LeaveRoom(Jid roomJid, Jid userJid) {
            this.roomJid = roomJid;
            this.userJid = userJid;
        }
    }

    class CloseRoom {
        public final Jid roomJid;

        public CloseRoom(Jid roomJid, Jid occupantJid) {
            this.roomJid = roomJid;
        }
    }

    class DeleteRoom {
        public final Jid roomJid;

        public DeleteRoom(Jid roomJid) {
            this.roomJid = roomJid;
        }
    }

    class DeclineRoomInvitation {
        public Jid roomJid;
        public Jid inviterJid;
    }

    /**
     * Abstract base for room creation that holds name, subject and member ids. Callers create one
     * of the two subclasses below, and each passes its own fixed GroupType, VANILLA or CHANNEL, to
     * this constructor.
     */
    abstract class CreateRoom {
        public final String roomName;
        public final String roomSubject;
        public final List<String> memberIds;

        public CreateRoom(String roomName, String roomSubject, List<String> memberIds, GroupType groupType) {
            this.roomName = roomName;
            this.roomSubject = roomSubject;
            this.memberIds = memberIds;
        }
    }

    class CreateVanillaRoom extends CreateRoom {

        public CreateVanillaRoom(String roomName, String roomSubject, List<String> memberIds) {
            super(roomName, roomSubject, memberIds, GroupType.VANILLA);
        }
    }

    /**
     * Adds channelDescription, the only field not shared with CreateVanillaRoom.
     */
    class CreateChannelRoom extends CreateRoom {

        public final String channelDescription;

        public CreateChannelRoom(String roomName, String roomSubject, List<String> memberIds, String channelDescription) {
            super(roomName, roomSubject, memberIds, GroupType.CHANNEL);
            this.channelDescription = channelDescription;
        }
    }

    /**
     * Like DeclineRoomInvitation, BanFromRoom and ChangeRoomSubject, this has no constructor and
     * mutable fields that the caller sets after creation.
     */
    class InviteToRoom {
        public Jid roomJid;
        public List<Jid> inviteeJids;
    }

    class BanFromRoom {
        public Jid roomJid;
        public String memberId;
    }

    class ChangeRoomSubject {
        public Jid roomJid;
        public String subject;
    }

    /**
     * Carries a full-size URL, a hash and a thumbnail URL for one room, in that order in the
     * constructor. All three are Strings, so the compiler cannot catch a swap; notifyMembers comes
     * last.
     */
    class ChangeRoomAvatar {
        public final Jid roomJid;
        public final String avatarUrl;
        public final String avatarHash;
        public final String avatarThumbnailUrl;
        public final boolean notifyMembers;

        public ChangeRoomAvatar(Jid roomJid, String avatarUrl, String avatarHash,
                                String avatarThumbnailUrl, boolean notifyMembers) {
            this.roomJid = roomJid;
            this.avatarUrl = avatarUrl;
            this.avatarHash = avatarHash;
            this.avatarThumbnailUrl = avatarThumbnailUrl;
            this.notifyMembers = notifyMembers;
        }
    }

    /**
     * FollowJid and UnfollowJid each wrap a single jid; only the command type says which way the
     * change goes.
     */
    class FollowJid {
        public final Jid jid;

        public FollowJid(Jid jid) {
            this.jid = jid;
        }
    }

    class UnfollowJid {
        public final Jid jid;

        public UnfollowJid(Jid jid) {
            this.jid = jid;
        }
    }

    /**
     * Accepts any Collection of room jids and keeps the reference passed in, so later changes to
     * that collection show through roomJids.
     */
    class SubscribeRoomListeners {

        public final Collection<Jid> roomJids;

        public SubscribeRoomListeners(Collection<Jid> roomJids) {
            this.roomJids = roomJids;
        }
    }

    /**
     * Mutable, with no constructor: the caller sets roomJids, held as a Queue, and batchId after
     * creation.
     */
    class JoinRoomsInBatch {
        public Queue<Jid> roomJids;
        public String batchId;
    }

    /**
     * Groups the messages to delete by conversation: one userId, then a list of
     * ConversationMessages, each with its own list of Message entries. For example, removing two
     * messages from one chat and one from another gives a list of two ConversationMessages holding
     * two and one Message.
     */
    class DeleteMessages {

        public final String userId;
        public final List<ConversationMessages> conversations;

        public DeleteMessages(String userId, List<ConversationMessages> conversations) {
            this.userId = userId;
            this.conversations = conversations;
        }

        public static class ConversationMessages {

            public final String conversationId;
            public final String conversationName;
            public final List<Message> messages;

            public ConversationMessages(String conversationId, String conversationName, List<Message> messages) {
                this.conversationId = conversationId;
                this.conversationName = conversationName;
                this.messages = messages;
            }
        }

        /**
         * Each entry keeps body and author alongside messageId, not just the id.
         */
        public static class Message {

            public final String messageId;
            public final String body;
            public final String author;

            public Message(String messageId, String body, String author) {
                this.messageId = messageId;
                this.body = body;
                this.author = author;
            }
        }
    }
}

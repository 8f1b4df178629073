/*
 * Manages one multi-user chat room over a Smack connection. It sends join, leave, subject, avatar,
 * invite, ban, create, delete and decline requests, and turns the replies and incoming room
 * stanzas into events posted through the owning muc. registerListeners builds a filter on the room
 * name and installs stanzaListener, which sends each stanza to the presence, avatar, subject or
 * open-level handler in that order. The presence handler keeps occupants keyed by nickname. It
 * sets joined and affiliation when the room echoes the user's own presence with status 110. Most
 * requests block on a RoomCollector round trip and then post a success or error event; reset
 * removes the listener and clears this state.
 */
package com.elrefen.xmpp.muc;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.XmppEvent.AvatarReceived;
import com.elrefen.xmpp.XmppEvent.GroupCreated;
import com.elrefen.xmpp.XmppEvent.GroupJoined;
import com.elrefen.xmpp.XmppEvent.GroupLeft;
import com.elrefen.xmpp.XmppEvent.InvitationDeclined;
import com.elrefen.xmpp.XmppEvent.OpenLevelReceived;
import com.elrefen.xmpp.XmppEvent.ParticipantModified;
import com.elrefen.xmpp.XmppEvent.ParticipantReceived;
import com.elrefen.xmpp.XmppEvent.SubjectReceived;
import com.elrefen.xmpp.data.GroupType;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.info.InfoExtension;
import com.elrefen.xmpp.filter.FromNameMatchesFilter;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.muc.item.AvatarMUCItem;
import com.elrefen.xmpp.muc.packet.Avatar;
import com.elrefen.xmpp.muc.packet.MUCDeleteGroup;
import com.elrefen.xmpp.muc.packet.MUCRequestRoomId;
import com.elrefen.xmpp.muc.packet.OpenLevel;
import com.elrefen.xmpp.util.JidParsingUtils;
import com.elrefen.xmpp.util.XmppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCAdmin;
import org.jivesoftware.smackx.muc.packet.MUCInitialPresence;
import org.jivesoftware.smackx.muc.packet.MUCItem;
import org.jivesoftware.smackx.muc.packet.MUCUser;

public class Room {

    /**
     * Matches groupchat messages that carry a subject. AndFilter checks MessageTypeFilter first
     * and stops on a failure, so the cast to Message only runs on messages.
     */
    public static final StanzaFilter subjectFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, packet -> {
        final Message message = (Message) packet;
        return message.getSubject() != null;
    });

    /**
     * Matches groupchat messages that carry an avatar extension in the room service's own
     * namespace.
     */
    public static final StanzaFilter avatarFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, packet -> {
        final Message message = (Message) packet;
        return (Avatar) message.getExtension("avatar", "http://jabber.chat.example") != null;
    });

    /**
     * Matches groupchat messages that carry an open_level extension in the same namespace as the
     * avatar filter.
     */
    public static final StanzaFilter openLevelFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, packet -> {
        final Message message = (Message) packet;
        return (OpenLevel) message.getExtension("open_level", "http://jabber.chat.example") != null;
    });

    /**
     * Matches every presence, error presences included, so error handling happens inside the
     * presence handler.
     */
    public static final StanzaFilter presenceFilter = new StanzaTypeFilter(Presence.class);

    public final XmppUtils xmppUtils = new XmppUtils();
    /**
     * Set by the two-argument constructor, or by handleRoomCreated once the server assigns an id.
     * Only the constructor path calls normalize.
     */
    public Jid roomJid;
    public final ElrefenMUC muc;
    /**
     * Built in registerListeners. join reads it inside its reply filter, so registerListeners must
     * run before join.
     */
    public StanzaFilter roomFilter;
    public StanzaListener presenceListener;
    public StanzaListener subjectListener;
    public StanzaListener avatarListener;
    public StanzaListener openLevelListener;

    /**
     * Maps each occupant's nickname (the resource of its from address) to that occupant's latest
     * presence. Only the presence handler writes it, and reset clears it.
     */
    public final Map<String, Presence> occupants = new ConcurrentHashMap<>();

    /**
     * Becomes true only when the presence handler sees the user's own presence with status 110.
     * reset sets it back to false; leave does not change it.
     */
    public boolean joined = false;
    public ElrefenMUC.Affiliation affiliation = ElrefenMUC.Affiliation.none;

    public Room(final ElrefenMUC muc) {
        this.muc = muc;
    }

    /**
     * Normalizes the given Jid in place, so the caller's object is changed too.
     */
    public Room(final ElrefenMUC muc, final Jid roomJid) {
        this(muc);
        this.roomJid = roomJid;
        this.roomJid.normalize();
    }

    /**
     * Removes the same stanzaListener instance that registerListeners added. After this, no room
     * stanzas reach the handlers until registerListeners runs again.
     */
    public void reset() {
        muc.getConnection().removeSyncStanzaListener(stanzaListener);
        joined = false;
        affiliation = ElrefenMUC.Affiliation.none;
        occupants.clear();
    }

    /**
     * Returns false when the connection is closed, when no reply arrives (isIqError treats null as
     * an error), when the reply has type error, or when it carries an error element.
     */
    public boolean deleteGroup(Jid roomJid) {
        if (!muc.isConnectionOpen()) return false;
        MUCDeleteGroup request = new MUCDeleteGroup(roomJid.getBare());
        RoomCollector collector = new RoomCollector(request, muc.getConnection());
        IQ response = (IQ) collector.sendAndReceive();
        return !isIqError(response) && !hasError(response);
    }

    public Jid getRoomJid() {
        return roomJid;
    }

    public void registerListeners() {
        // Accepts stanzas whose sender name matches the user part of the room Jid, so roomJid must
        // already be set when this runs.
        roomFilter = new FromNameMatchesFilter(getRoomJid().getUser());
        // Handles every presence from the room. Error presences map to leave events. Otherwise the
        // handler either updates a known occupant's affiliation or adds a new occupant, and it
        // completes the join on the user's own 110 presence.
        presenceListener = packet -> {
            final Presence presence = (Presence) packet;
            final Jid jid = xmppUtils.getJidFromPresence(presence);
            final String from = JidParsingUtils.getResource(presence.getFrom());
            final String ownNick = getNickJid();
            final MUCUser mucUser = xmppUtils.getMucUser(presence);
            // Empty unless the presence carries an info extension with a status; otherwise it
            // holds that status's read-only flag.
            final Optional<Boolean> infoExtensionStatus = xmppUtils.getInfoExtension(presence).flatMap(infoExtension -> infoExtension.getStatus().map(InfoExtension.Status::isReadOnly));
            Logger.INSTANCE.log("Room", "Received presence from " + from + " in room " + ownNick + " muc: " + mucUser + " type: " + presence.getType().name());
            // The user's own presence is recognised by its resource equal to the username, the
            // same nickname that getNickJid uses when joining.
            final boolean ownPresence = muc.getUsername().equals(from);

            // Banned and NotInvited errors are reported as banned and kicked leaves. AlreadyJoined
            // and any other condition only produce a log line.
            if (presence.getType() == Presence.Type.error) {
                Logger.INSTANCE.log("Room", "Error presence for " + from);
                if (presence.getError() != null) {
                    if (presence.getError().getConditionText().equalsIgnoreCase("Banned")) {
                        notifyLeft(GroupLeft.Type.banned);
                    } else if (presence.getError().getConditionText().equalsIgnoreCase("NotInvited")) {
                        notifyLeft(GroupLeft.Type.kicked);
                    } else if (presence.getError().getConditionText().equalsIgnoreCase("AlreadyJoined")) {
                        Logger.INSTANCE.log("Room", "Attempted to join a room that was already joined");
                    }
                }
            } else {
                // The affiliation comes from the MUC user item of a non-error presence and decides
                // which branch below runs.
                final ElrefenMUC.Affiliation newAffiliation = xmppUtils.toAffiliation(mucUser.getItem().getAffiliation());
                ParticipantModified.Type participantModifiedType = null;
                // This is a known occupant, so the presence is an affiliation change; put returns
                // the stored presence, which cannot be null here.
                if (occupants.containsKey(from)) {
                    final Presence previousPresence = occupants.put(from, presence);
                    final ElrefenMUC.Affiliation previousAffiliation = xmppUtils.getAffiliation(previousPresence);
                    // Example: the stored presence says owner, the new one says member, and the
                    // sender is someone else, so participantModifiedType becomes ownershipRevoked.
                    switch (newAffiliation) {
                        case none:
                        case outcast:
                            // Another user losing membership is dropped from occupants. The user's
                            // own loss is reported as a leave, which counts as kicked when status
                            // 321 (removal on affiliation change) is present.
                            if (!ownPresence) {
                                occupants.remove(from);
                                participantModifiedType = ParticipantModified.Type.membershipRevoked;
                            } else {
                                notifyLeft(hasStatusCode(presence, "321") ? GroupLeft.Type.kicked : GroupLeft.Type.leave);
                            }
                            break;
                        case member:
                            // Demotion from owner to member is only logged for the user's own
                            // presence. Any other move to member is reported as membershipGranted.
                            if (previousAffiliation.equals(ElrefenMUC.Affiliation.owner)) {
                                if (!ownPresence) {
                                    participantModifiedType = ParticipantModified.Type.ownershipRevoked;
                                } else {
                                    Logger.INSTANCE.log("Room", "User lost ownership of the room " + getRoomJid());
                                }
                            } else {
                                participantModifiedType = ParticipantModified.Type.membershipGranted;
                            }
                            break;
                        case owner:
                            // A move from member to owner posts GroupOwner for the user's own
                            // presence, and ownershipGranted for another user. Other previous
                            // affiliations produce no event.
                            if (previousAffiliation.equals(ElrefenMUC.Affiliation.member)) {
                                if (!ownPresence) {
                                    participantModifiedType = ParticipantModified.Type.ownershipGranted;
                                } else {
                                    muc.postEvent(new XmppEvent.GroupOwner(getRoomJid()));
                                }
                            }
                            break;
                    }

                    // Before the join completes, presences only update occupants, so the roster
                    // that arrives during a join does not fire per-participant events.
                    if (isJoined() && participantModifiedType != null) {
                        if (!ownPresence) {
                            muc.postEvent(new XmppEvent.ParticipantModified(getRoomJid(), jid, from, newAffiliation, participantModifiedType, infoExtensionStatus));
                        } else {
                            Logger.INSTANCE.log("Room", "Received self presence when joined");
                        }
                    }
                } else {
                    // && binds tighter than ||. Another user's presence is therefore always
                    // stored, even with none, while the user's own presence is stored only with an
                    // affiliation other than none or outcast.
                    if (newAffiliation != ElrefenMUC.Affiliation.none && newAffiliation != ElrefenMUC.Affiliation.outcast || !ownPresence) {
                        occupants.put(from, presence);
                        // Status 110 marks the room's echo of the user's own presence. It finishes
                        // the join by recording the affiliation, setting joined and posting
                        // GroupJoined.
                        if (ownPresence && hasStatusCode(presence, "110")) {
                            this.affiliation = newAffiliation;
                            Logger.INSTANCE.log("Room", "Joined " + getRoomJid());
                            joined = true;
                            GroupJoined groupJoined;
                            if (!occupants.isEmpty()) {
                                // The list is built from every stored occupant, the user's own
                                // entry included, because that entry was put just above.
                                final List<ParticipantReceived> participants = new ArrayList<>(occupants.size());
                                for (final Presence occupant : occupants.values()) {
                                    participants.add(new ParticipantReceived(getRoomJid(), xmppUtils.getJidFromPresence(occupant), JidParsingUtils.getResource(occupant.getFrom()), xmppUtils.getAffiliation(occupant)));
                                }
                                groupJoined = new GroupJoined(getRoomJid(), affiliation, participants);
                            } else {
                                groupJoined = new GroupJoined(getRoomJid(), affiliation);
                            }
                            Logger.INSTANCE.log("Room", "Joined " + getRoomJid() + ", participants size: " + (groupJoined.participants != null ? groupJoined.participants.size() : 0));
                            muc.postEvent(groupJoined, true);
                        } else {
                            // A new occupant appearing after the join is reported as
                            // membershipGranted. The user's own presences without 110 only update
                            // the map.
                            if (isJoined() && !ownPresence) {
                                muc.postEvent(new XmppEvent.ParticipantModified(getRoomJid(), jid, from, newAffiliation, ParticipantModified.Type.membershipGranted, infoExtensionStatus));
                            }
                        }
                    } else {
                        // The user's own presence with none or outcast, when not stored yet, is
                        // reported as a leave; status 321 makes it kicked.
                        notifyLeft(hasStatusCode(presence, "321") ? GroupLeft.Type.kicked : GroupLeft.Type.leave);
                    }
                }
            }
        };
        // The last flag is true only when the message's stanza id is set_subject_on_join.
        subjectListener = packet -> {
            String subject = ((Message) packet).getSubject();
            Logger.INSTANCE.log("Room", "Subject received " + subject);
            muc.postEvent(new SubjectReceived(getRoomJid(), subject, false, packet.getStanzaId().equals("set_subject_on_join")));
        };
        // The last flag is true only when the stanza id is set_avatar_on_join; the display name
        // and avatar id are passed as null.
        avatarListener = packet -> {
            Logger.INSTANCE.log("Room", "Avatar received");
            Avatar avatar = xmppUtils.getAvatar((Message) packet);
            muc.postEvent(new AvatarReceived(getRoomJid(), avatar.getData(), null, null, false, packet.getStanzaId().equals("set_avatar_on_join")));
        };
        openLevelListener = packet -> {
            OpenLevel openLevel = xmppUtils.getOpenLevel((Message) packet);
            Logger.INSTANCE.log("Room", "Open level received");
            muc.postEvent(new OpenLevelReceived(getRoomJid(), openLevel.getLevel()));
        };
        Logger.INSTANCE.log("Room", "Created main filter for " + roomJid.getBare() + " : " + muc.getConnection().getStreamId());
        // Room stanzas reach the handlers through stanzaListener, filtered by roomFilter. The
        // handler fields are assigned above, so they are set before any stanza can arrive.
        muc.getConnection().addSyncStanzaListener(stanzaListener, roomFilter);
    }

    /**
     * Sends an available presence with the MUC initial-presence extension to the nickname Jid,
     * then waits up to the connection's reply timeout for a self-presence or an error.
     */
    public void join() {
        if (muc.isConnectionOpen()) {
            if (!isJoined()) {
                Presence presence = new Presence(Presence.Type.available);
                presence.setTo(getNickJid());
                presence.addExtension(new MUCInitialPresence());
                // Accepts only presences from this room that are either self-presences (status
                // 110) or errors, so other occupants' roster presences do not end the wait.
                final StanzaFilter mucRoomFilter = stanza -> {
                    if (presenceFilter.accept(stanza) && roomFilter.accept(stanza)) {
                        final Presence packet = (Presence) stanza;
                        return hasStatusCode(packet, "110") || isPresenceError(packet);
                    }
                    return false;
                };
                // Send the join presence and wait for the room's self-presence or an error
                final XMPPConnection connection = muc.getConnection();
                presence.getStanzaId();
                Stanza result = null;
                if (connection != null && connection.isConnected()) {
                    // The collector is created before the presence is sent, so a reply that
                    // arrives quickly is not missed.
                    final PacketCollector collector = connection.createPacketCollector(mucRoomFilter);
                    try {
                        connection.sendStanza(presence);
                        // nextResult returns null when the timeout passes, and that null leads to
                        // the timeout branch below.
                        result = collector.nextResult(connection.getPacketReplyTimeout());
                    } catch (IllegalStateException | SmackException.NotConnectedException e) {
                        Logger.INSTANCE.log("RoomCollector", "Collector failed sending packet and receiving result. Connection = " + connection + " connection is connected? " + connection.isConnected());
                    } finally {
                        if (collector != null) {
                            // Cancelling removes the collector from the connection, whether the
                            // send succeeded or threw.
                            collector.cancel();
                        }
                    }
                }
                final Presence response = (Presence) result;
                final MUCUser mucUser = xmppUtils.getMucUser(response);
                // result stays null both when no reply came in time and when the connection was
                // missing or the send failed; each case posts the same timeout event.
                if (response == null) {
                    Logger.INSTANCE.log("Room", "Server timeout " + getRoomJid() + " streamId: " + muc.getConnection().getStreamId() + " destinationJid: " + getNickJid());
                    muc.postEvent(new GroupJoined(getRoomJid(), true, false), true);
                } else if (isPresenceError(response) || !hasStatusCode(response, "110")) {
                    final String error = response.getError().getConditionText();
                    Logger.INSTANCE.log("Room", "Room could not join " + error + " : " + getRoomJid());
                    // recipient-unavailable sets the first flag; item-not-found,
                    // registration-required and forbidden set the second.
                    muc.postEvent(new GroupJoined(getRoomJid(), "recipient-unavailable".equals(error), "item-not-found".equals(error) || "registration-required".equals(error) || "forbidden".equals(error)), true);
                } else if (response.getError() == null && mucUser != null) {
                    Logger.INSTANCE.log("Room", "Empty join " + getRoomJid() + " : " + response);
                    affiliation = xmppUtils.toAffiliation(mucUser.getItem().getAffiliation());
                } else {
                    Logger.INSTANCE.log("Room", "Join error! " + getRoomJid() + " : " + response.getError());
                    muc.postEvent(new GroupJoined(getRoomJid(), false, false), true);
                }

            } else {
                Logger.INSTANCE.log("Room", "Attempting to join a room that's already joined " + getRoomJid() + " : " + muc.getConnection());
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to join a room without a valid connection: " + muc.getConnection().getStreamId());
        }
    }

    /**
     * Sends an unavailable presence to the nickname Jid. Local state is not changed here; that
     * waits for the presence handler or for reset.
     */
    public void leave() {
        if (muc.isConnectionOpen()) {
            if (isJoined()) {
                Presence presence = new Presence(Presence.Type.unavailable);
                presence.addExtension(new MUCUser());
                presence.setTo(getNickJid());
                try {
                    muc.getConnection().sendStanza(presence);
                } catch (SmackException.NotConnectedException e) {
                    Logger.INSTANCE.log("Room", "Connection was lost before leaving room: " + muc.getConnection());
                }
            } else {
                Logger.INSTANCE.log("Room", "Attempting to leave a room that is not joined " + getRoomJid());
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to leave a room without a valid connection " + muc.getConnection());
        }
    }

    /**
     * Returns false when the presence has no MUC user extension or no status list. Status.create
     * gives the status for a code, so contains compares by code.
     */
    public boolean hasStatusCode(final Presence packet, final String statusCode) {
        final MUCUser mucUser = xmppUtils.getMucUser(packet);
        return mucUser != null && mucUser.getStatus() != null && mucUser.getStatus().contains(MUCUser.Status.create(statusCode));
    }

    /**
     * Posts SubjectReceived only when a non-error reply arrives. A timeout or an error reply gives
     * no event.
     */
    public void setSubject(final String subject) {
        if (muc.isConnectionOpen()) {
            final Message requestSubject = new Message(getRoomJid().toString(), Message.Type.groupchat);
            requestSubject.setSubject(subject);
            final Message roomSubject = (Message) new RoomCollector(requestSubject, muc.getConnection()).sendAndReceive();
            if (roomSubject != null && !roomSubject.getType().equals(Message.Type.error)) {
                muc.postEvent(new XmppEvent.SubjectReceived(getRoomJid(), roomSubject.getSubject(), true, false));
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to change the subject to room without a valid connection " + muc.getConnection());
        }
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * An empty list posts a NotInvited error without contacting the server. Otherwise a single
     * MUCAdmin set carries one member item per Jid.
     */
    public void invite(List<Jid> participants) {
        if (muc.isConnectionOpen()) {
            if (participants.isEmpty()) {
                Logger.INSTANCE.log("Room", "Must provide at least one Jid to invite");
                muc.postEvent(new XmppEvent.InvitationCompleted(getRoomJid(), XmppEvent.InvitationCompleted.Error.NotInvited, participants));
            } else {
                final MUCAdmin admin = new MUCAdmin();
                admin.setTo(roomJid.toString());
                admin.setType(IQ.Type.set);
                for (final Jid jid : participants) {
                    admin.addItem(new MUCItem(MUCAffiliation.member, jid.toString()));
                }
                final IQ response = (IQ) new RoomCollector(admin, muc.getConnection()).sendAndReceive();
                if (isIqError(response)) {
                    if (hasDescriptiveError(response)) {
                        // The server's descriptive error text is mapped to the InvitationCompleted
                        // error constant of the same name.
                        muc.postEvent(new XmppEvent.InvitationCompleted(getRoomJid(), XmppEvent.InvitationCompleted.Error.valueOf(response.getError().getDescriptiveText()), participants));
                    } else {
                        muc.postEvent(new XmppEvent.InvitationCompleted(getRoomJid(), XmppEvent.InvitationCompleted.Error.none, participants));
                    }
                } else if (response.getType().equals(IQ.Type.result)) {
                    muc.postEvent(new XmppEvent.InvitationCompleted(getRoomJid(), participants));
                }
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to invite to a room without a valid connection " + muc.getConnection());
        }
    }

    /**
     * Example: room r@conf and username user1 give r@conf/user1, which is the address for join,
     * leave and own-presence matching.
     */
    public final String getNickJid() {
        return roomJid.toString() + "/" + muc.getUsername();
    }

    public final boolean hasDescriptiveError(final Stanza packet) {
        return hasError(packet) && packet.getError().getDescriptiveText() != null;
    }

    /**
     * A missing presence counts as an error, so callers can pass a timed-out result directly.
     */
    public final boolean isPresenceError(final Presence packet) {
        return packet == null || packet.getType().equals(Presence.Type.error);
    }

    /**
     * A missing IQ, as returned after a timeout, counts as an error.
     */
    public final boolean isIqError(final IQ iq) {
        return iq == null || iq.getType().equals(IQ.Type.error);
    }

    public final boolean hasError(final Stanza packet) {
        return packet != null && packet.getError() != null;
    }

    /**
     * Sets the user's affiliation to outcast with one MUCAdmin item. Error reporting works the
     * same way as in invite, using BanCompleted.
     */
    public void banUser(final String user) {
        if (muc.isConnectionOpen()) {
            final MUCAdmin admin = new MUCAdmin();
            admin.setTo(roomJid.toString());
            admin.setType(IQ.Type.set);
            admin.addItem(new MUCItem(MUCAffiliation.outcast, user));
            final IQ response = (IQ) new RoomCollector(admin, muc.getConnection()).sendAndReceive();
            if (isIqError(response)) {
                if (hasDescriptiveError(response)) {
                    muc.postEvent(new XmppEvent.BanCompleted(getRoomJid(), XmppEvent.BanCompleted.Error.valueOf(response.getError().getDescriptiveText()), user));
                } else {
                    muc.postEvent(new XmppEvent.BanCompleted(getRoomJid(), XmppEvent.BanCompleted.Error.none, user));
                }
            } else if (response.getType().equals(IQ.Type.result)) {
                muc.postEvent(new XmppEvent.BanCompleted(getRoomJid(), user));
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to ban user from a room without a valid connection " + muc.getConnection().getStreamId());
        }
    }

    /**
     * Both creation paths send a MUCRequestRoomId and differ only in group type and in the open
     * token that channels carry.
     */
    public void createRoom(String tempGroupId, String roomName, List<String> participants) {
        handleRoomCreated(tempGroupId, new MUCRequestRoomId(roomName, participants, GroupType.VANILLA, null));
    }

    public void createChannel(String tempGroupId, String roomName, List<String> participants, String openToken) {
        handleRoomCreated(tempGroupId, new MUCRequestRoomId(roomName, participants, GroupType.CHANNEL, openToken));
    }

    public final void handleRoomCreated(String tempGroupId, Stanza stanza) {
        MUCRequestRoomId mucRoomId = (MUCRequestRoomId) new RoomCollector(stanza, muc.getConnection()).sendAndReceive();
        if (isIqError(mucRoomId)) {
            // An error reply whose room id text equals MaxRoomsCreated is reported as that error.
            // A missing reply or any other text becomes UnknownError.
            if (mucRoomId != null && mucRoomId.getRoomId().equalsIgnoreCase(GroupCreated.ErrorType.MaxRoomsCreated.name())) {
                muc.postEvent(new GroupCreated(tempGroupId, GroupCreated.ErrorType.MaxRoomsCreated), true);
            } else {
                muc.postEvent(new GroupCreated(tempGroupId, GroupCreated.ErrorType.UnknownError), true);
            }
        } else {
            Logger.INSTANCE.log("Room", "roomId received " + mucRoomId.getRoomId());
            roomJid = new Jid(mucRoomId.getRoomId() + "@" + JidParsingUtils.getDomain(mucRoomId.getFrom()));
            muc.addRoom(this);
            registerListeners();
            muc.postEvent(new GroupCreated(tempGroupId, roomJid, mucRoomId.getConversationId()), true);
        }
    }

    /**
     * Sends the avatar in an AvatarMUCItem with admin affiliation. An error reply or timeout posts
     * the seven-argument AvatarReceived, and a result posts the six-argument one.
     */
    public void changeAvatar(final String avatar, final String displayName, final String avatarId, final boolean silent) {
        if (muc.isConnectionOpen()) {
            final MUCAdmin admin = new MUCAdmin();
            admin.setTo(roomJid.toString());
            admin.setType(IQ.Type.set);
            admin.addItem(new AvatarMUCItem(MUCAffiliation.admin, avatar, silent));
            final IQ response = (IQ) new RoomCollector(admin, muc.getConnection()).sendAndReceive();
            if (isIqError(response)) {
                muc.postEvent(new XmppEvent.AvatarReceived(getRoomJid(), avatar, displayName, avatarId, true, false, false));
            } else if (response.getType().equals(IQ.Type.result)) {
                muc.postEvent(new XmppEvent.AvatarReceived(getRoomJid(), avatar, displayName, avatarId, true, false));
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to change the avatar to a room without a valid connection " + muc.getConnection());
        }
    }

    /**
     * Sends a none-affiliation item for the given room's bare Jid to the user's own nickname Jid.
     * No event is posted on an IQ error or timeout.
     */
    public void leavePermanently(Jid roomJid) {
        if (muc.isConnectionOpen()) {
            final MUCAdmin admin = new MUCAdmin();
            admin.setTo(getNickJid());
            admin.setType(IQ.Type.set);
            admin.addItem(new MUCItem(MUCAffiliation.none, roomJid.getBare()));
            final IQ response = (IQ) new RoomCollector(admin, muc.getConnection()).sendAndReceive();
            if (!isIqError(response)) {
                // A reply that is not an IQ error but carries an AUTH error is reported as an
                // error leave; any other reply counts as a normal leave.
                if (hasError(response) && response.getError().getType().equals(XMPPError.Type.AUTH)) {
                    muc.postEvent(new GroupLeft(getRoomJid(), GroupLeft.Type.error, false));
                } else {
                    muc.postEvent(new GroupLeft(getRoomJid(), GroupLeft.Type.leave));
                }
            }
        } else {
            Logger.INSTANCE.log("Room", "Attempting to leave a room permantently without a valid connection " + muc.getConnection().getStreamId());
        }
    }

    /**
     * Only logs and posts GroupLeft. joined, affiliation and occupants stay as they were until
     * reset.
     */
    public final void notifyLeft(final GroupLeft.Type leaveType) {
        Logger.INSTANCE.log("Room", "Left " + getRoomJid() + " : " + leaveType);
        muc.postEvent(new GroupLeft(getRoomJid(), leaveType));
    }

    /**
     * Uses the same none-affiliation IQ form as leavePermanently, targeting the sender's bare Jid.
     * A failed reply is only logged, while a closed connection posts a Disconnected error.
     */
    public void declineInvitation(Jid senderJid) {
        if (muc.isConnectionOpen()) {
            final MUCAdmin admin = new MUCAdmin();
            admin.setTo(getNickJid());
            admin.setType(IQ.Type.set);
            final MUCItem mucItem = new MUCItem(MUCAffiliation.none, senderJid.getBare());
            admin.addItem(mucItem);
            final RoomCollector roomCollector = new RoomCollector(admin, muc.getConnection());
            final IQ iq = (IQ) roomCollector.sendAndReceive();
            if (isIqError(iq)) {
                Logger.INSTANCE.log("Room", "Invitation could not be declined!");
            } else {
                muc.postEvent(new InvitationDeclined(roomJid, InvitationDeclined.Error.none));
            }
        } else {
            Logger.INSTANCE.log("Room", "CHAT IS NOT CONNECTED!");
            muc.postEvent(new InvitationDeclined(roomJid, InvitationDeclined.Error.Disconnected));
        }
    }

    /**
     * Checks presence first, then avatar, subject and open level. A groupchat message that carries
     * both an avatar and a subject goes only to the avatar handler.
     */
    public final StanzaListener stanzaListener = new StanzaListener() {
        @Override
        public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
            if (presenceFilter.accept(packet)) {
                presenceListener.processPacket(packet);
            } else if (avatarFilter.accept(packet)) {
                avatarListener.processPacket(packet);
            } else if (subjectFilter.accept(packet)) {
                subjectListener.processPacket(packet);
            } else if (openLevelFilter.accept(packet)) {
                openLevelListener.processPacket(packet);
            }
        }
    };

}

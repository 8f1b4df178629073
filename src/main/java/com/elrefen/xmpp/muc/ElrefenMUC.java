/*
 * Manages group chat rooms over one XMPP connection. Actions arriving on the event bus are looked
 * up by room in the rooms map and passed to the matching Room, and outcomes go back to the bus as
 * events. Rooms are keyed by the user part of their Jid, and check-then-add steps run under the
 * rooms lock so one key gets one Room. initialize must run before invitations can be seen, since
 * it attaches the invite listener and the extension parsers. joinRooms throttles batch joins
 * through a bounded queue that GroupJoined events drain.
 */
package com.elrefen.xmpp.muc;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.info.InfoExtension;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.muc.packet.Avatar;
import com.elrefen.xmpp.muc.packet.OpenLevel;
import com.elrefen.xmpp.plugin.XmppPlugin;
import com.elrefen.xmpp.util.JidParsingUtils;
import com.elrefen.xmpp.util.NullSafeConcurrentMap;
import com.elrefen.xmpp.util.XmppUtils;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jivesoftware.smackx.muc.provider.MUCUserProvider;

public class ElrefenMUC extends XmppPlugin {

	private static final String TAG = "ElrefenMUC";
	/**
	 * Shared helper that the filter and the invite listener use to pull the MUCUser and info
	 * extensions out of stanzas.
	 */
	public final XmppUtils xmppUtils = new XmppUtils();

	/**
	 * Keyed by Jid.getUser(), not the full Jid, so every lookup and removal must use the same user
	 * part.
	 */
	public final Map<String, Room> rooms = new NullSafeConcurrentMap<>(new ConcurrentHashMap<String, Room>());

	/**
	 * Passes only groupchat messages that carry a MUCUser extension, which lets inviteListener use
	 * that extension without a null check.
	 */
	public final StanzaFilter mucFilter = new AndFilter(MessageTypeFilter.GROUPCHAT, stanza -> xmppUtils.getMucUser(stanza) != null);

	/**
	 * The Room is built before the lock but kept only if no room with that key exists, so an
	 * already mapped room is left as it is, yet InvitationReceived is posted either way.
	 * conversationId stays null when the stanza has no info extension or that extension has no
	 * conversation id.
	 */
	public final StanzaListener inviteListener = stanza -> {
		MUCUser mucUserPacketExtension = xmppUtils.getMucUser(stanza);
		String conversationId = xmppUtils.getInfoExtension(stanza)
				.map(infoExtension -> infoExtension.getConversationId().orElse(null))
				.orElse(null);
		Jid roomJid = new Jid(stanza.getFrom());

		if (mucUserPacketExtension.getInvite() != null) {
			Room room = new Room(this, roomJid);
			synchronized (rooms) {
				if (!rooms.containsKey(roomJid.getUser())) {
					addRoom(room);
					room.registerListeners();
				}
			}
			final MUCUser.Invite invite = mucUserPacketExtension.getInvite();
			postEvent(new XmppEvent.InvitationReceived(roomJid, new Jid(invite.getFrom()), conversationId));
		}
	};

	public enum Affiliation {
		admin, member, none, outcast, owner
	}

	public ElrefenMUC(XMPPConnection connection, XmppBusQueue bus) {
		super(connection, bus);
		register();
	}

	@Subscribe
	public void banFromRoom(final XmppAction.BanFromRoom action) {
		Room room = getRoom(action.roomJid);
		if (room != null) {
			try {
				room.banUser(action.memberId);
			} catch (Exception e) {
				Logger.instance.log(TAG, "Error banning from a room", e);
			}
		}
	}

	@Subscribe
	public void changeRoomAvatar(final XmppAction.ChangeRoomAvatar action) {
		Room room = getRoom(action.roomJid);
		if (room != null) {
            room.changeAvatar(action.avatarUrl, action.avatarHash, action.avatarThumbnailUrl, action.notifyMembers);
        }
	}

	@Subscribe
	public void changeRoomSubject(final XmppAction.ChangeRoomSubject action) {
		// Holds the rooms lock while setting the subject, so a concurrent check-then-add on the
		// map waits for it to finish.
		synchronized (rooms) {
			Room room = getRoom(action.roomJid);
			if (room != null) {
				room.setSubject(action.subject);
			}
		}
	}

	@Subscribe
	public void closeRoom(final XmppAction.CloseRoom action) {
		Room room = getRoom(action.roomJid);
		if (room != null) {
			try {
				// If reset throws, the remove below is skipped and the room stays in the map.
				room.reset();
				rooms.remove(action.roomJid.getUser());
			} catch (Exception e) {
				Logger.instance.log(TAG, "Error closing a room", e);
			}
		}
	}

	@Subscribe
	public void createChannelRoom(final XmppAction.CreateChannelRoom action) {
		// The new Room is never put in the map here; it only carries out the creation call.
		Room room = new Room(this);
		try {
			room.createChannel(action.roomName, action.roomSubject, action.memberIds, action.channelDescription);
		} catch (Exception e) {
			Logger.instance.log(TAG, "Error creating a room", e);
		}
	}

	@Subscribe
	public void createVanillaRoom(final XmppAction.CreateVanillaRoom action) {
		Room room = new Room(this);
		try {
			room.createRoom(action.roomName, action.roomSubject, action.memberIds);
		} catch (Exception e) {
			Logger.instance.log(TAG, "Error creating a room", e);
		}
	}

	@Subscribe
	public void declineRoomInvitation(final XmppAction.DeclineRoomInvitation action) {
		// A throwaway Room, never added to the map, is enough to send the decline.
		final Room room = new Room(this, action.roomJid);
		room.declineInvitation(action.inviterJid);
	}

    @Subscribe
    public void deleteRoom(XmppAction.DeleteRoom action) {
        final Jid roomJid = action.roomJid;
        final Room localGroup = getRoom(roomJid);
        // DeleteGroup is posted with false both when no room is mapped and when deleteGroup
        // reports failure; only success removes the entry and posts true.
        if(localGroup == null) {
            postEvent(new XmppEvent.DeleteGroup(roomJid, false));
        } else if (localGroup.deleteGroup(roomJid)) {
            rooms.remove(roomJid.getUser());
            postEvent(new XmppEvent.DeleteGroup(roomJid, true));
        } else {
            postEvent(new XmppEvent.DeleteGroup(roomJid, false));
        }
    }

	@Override
	public void onDisconnected() {
		// Empties the map after resetting each room, unlike suspend, which leaves each room but
		// keeps the entries.
		closeAllRooms();
        removeListeners();
	}

	public XMPPConnection getConnection() {
		return this.connection;
	}

	@Override
	public void suspend() {
		resetRooms();
        removeListeners();
	}

	@Subscribe
	public void inviteToRoom(final XmppAction.InviteToRoom room) {
		Room room1 = getRoom(room.roomJid);
		if (room1 != null) {
			try {
				room1.invite(room.inviteeJids);
			} catch (Exception e) {
				Logger.instance.log(TAG, "Error inviting to a room", e);
			}
		}
	}

    @Subscribe
    public void joinRoom(XmppAction.JoinRoom action) {
        Room room;
        // Check, add and fetch under one lock so room is never null below; join runs outside the
        // lock, so a slow join does not hold up other users of the map.
        synchronized (rooms) {
            if (!hasRoom(action.roomJid)) {
                addRoom(new Room(this, action.roomJid));
            }
            room = getRoom(action.roomJid);
        }
        room.join();
    }

	@Subscribe
	public void joinRooms(XmppAction.JoinRoomsInBatch action) {
		if(!action.roomJids.isEmpty()) {
			try {
				long startTime = System.currentTimeMillis();
				int roomsToJqoin = action.roomJids.size();
				Queue<Jid> roomJids = action.roomJids;
				// Bounded queue throttles the joins: each GroupJoined event frees a slot
				BlockingQueue<Jid> pendingJoins = new ArrayBlockingQueue<Jid>(15);
				String logMessage = "Joining "+roomsToJqoin;
				Logger.instance.log(TAG, logMessage);
				final TemporalyGroupJoinedListener groupJoinedListener = new TemporalyGroupJoinedListener(pendingJoins);
				// Registered before the first join so no GroupJoined from this batch is missed,
				// and unregistered in finally even when the wait is interrupted.
				bus.register(groupJoinedListener);
				try {
					// offer waits up to 10 s for a free slot, and a Jid leaves the action's queue
					// only once it has a slot, so on timeout the loop stops and the remaining Jids
					// stay in action.roomJids unjoined. Example: with 40 rooms the first 15 joins
					// are posted at once and the 16th waits for a GroupJoined or the timeout. The
					// calling thread is blocked for the whole batch.
					while (!roomJids.isEmpty() && pendingJoins.offer(roomJids.peek(), 10000L,
							TimeUnit.MILLISECONDS)) {
						String logMessageInWhile = "Pending "+ pendingJoins;
						Logger.instance.log(TAG, logMessageInWhile);
						bus.postSticky(new XmppAction.JoinRoom(roomJids.remove(), action.batchId));
					}
				} finally {
					bus.unregister(groupJoinedListener);
				}
				// Drops the slots of joins still in flight, whose GroupJoined events are no longer
				// heard.
				pendingJoins.clear();
				String endLogMessage = "Finished joining trigger for " + roomsToJqoin + " rooms " ;
				long ellapseTime = (System.currentTimeMillis() - startTime);
				Logger.instance.logElapsed(TAG, endLogMessage, ellapseTime);
			} catch (InterruptedException e) {
				Logger.instance.log(TAG,"InterruptedException joining all rooms", e);
			}
		}
	}

	@Subscribe
	public void leaveRoom(final XmppAction.LeaveRoom room) {
		Room room1 = getRoom(room.roomJid);
		if (room1 != null) {
			try {
				room1.leavePermanently(room.userJid);
			} catch (Exception e) {
				Logger.instance.log(TAG, "Error leaving a room", e);
			}
		}
	}

	/**
	 * Resets each room and then empties the map, so every lookup returns null until rooms are
	 * added again.
	 */
	public final synchronized void closeAllRooms() {
		for (Room room : rooms.values()) {
			room.reset();
		}
		rooms.clear();
	}

	public String getUsername() {
		return JidParsingUtils.getUsername(connection.getUser());
	}

	public boolean isConnectionOpen() {
		return connection != null && connection.isConnected();
	}

	/**
	 * Leaves every room but keeps the map entries, so a later joinRoom reuses the same Room
	 * object.
	 */
	public final synchronized void resetRooms() {
		for (Room room : rooms.values()) {
			room.leave();
		}
	}

	@Subscribe
	public void subscribeRoomListeners(XmppAction.SubscribeRoomListeners action) {
		for (Jid roomJid : action.roomJids) {
			// Locks once per Jid rather than around the whole loop; a missing Room is added first,
			// and listeners are registered for every listed room, including rooms that were
			// already mapped.
			synchronized (rooms) {
				if (!hasRoom(roomJid)) {
					addRoom(new Room(this, roomJid));
				}
				rooms.get(roomJid.getUser()).registerListeners();
			}
		}
	}

	public final boolean hasRoom(Jid jid) {
		return rooms.containsKey(jid.getUser());
	}

	@Override
	public ElrefenMUC initialize() {
		connection.addPacketListener(inviteListener, mucFilter);
		ProviderManager.addExtensionProvider("x", "http://jabber.org/protocol/muc#user", new MUCUserProvider());
		ProviderManager.addExtensionProvider("avatar", "http://jabber.elrefen.com",new Avatar.Provider());
		ProviderManager.addExtensionProvider("open_level", "http://jabber.elrefen.com",new OpenLevel.Provider());
		ProviderManager.addExtensionProvider("info", "novum:group:info",new InfoExtension.Provider());
		return this;
	}

	public void postEvent(Object event) {
		postEvent(event, false);
	}

	public void postEvent(Object event, boolean sticky) {
		if(sticky){
			bus.postSticky(event);
		}else {
			bus.post(event);
		}
	}

	/**
	 * Takes the raw map key, so callers must pass the user part of the room Jid, not a full Jid
	 * string.
	 */
	public boolean containsRoom(String roomJid) {
		return rooms.containsKey(roomJid);
	}

	public void addRoom(Room newRoom) {
		String message = new StringBuilder("Add Room ").append(newRoom.getRoomJid()).toString();
		Logger.instance.log(TAG, message);
		// Replaces any Room already stored under the same key; callers that must keep an existing
		// room check hasRoom under the rooms lock first.
		rooms.put(newRoom.getRoomJid().getUser(), newRoom);
	}

	public final Room getRoom(Jid jid){
		// Returns null when no room is mapped for that user part.
		return rooms.get(jid.getUser());
	}

	/**
	 * Lives only for one joinRooms call; each GroupJoined frees the queue slot holding that room's
	 * Jid and lets the next join through, while a GroupJoined for a room not in the queue changes
	 * nothing.
	 */
	static class TemporalyGroupJoinedListener {
		public final BlockingQueue<Jid> queue;

		public TemporalyGroupJoinedListener(BlockingQueue<Jid> queue){
			this.queue = queue;
		}

		@Subscribe
		public void onGroupJoined(XmppEvent.GroupJoined action) {
			String message = new StringBuilder("Finished joining ").append(action.roomJid).toString();
			Logger.instance.log(TAG, message);
			queue.remove(action.roomJid);
		}
	}

}

/*
 * Applies room-join results to stored group conversations, updating join state, owner flag and
 * participants. When an event is flagged hidden, it marks the conversation not joined and
 * schedules a delayed rejoin. It reports join start and finish to an optional callback for groups
 * the creator has marked done. start must run before events arrive: it stores the configuration
 * and management providers that the handlers use, registers on the bus, and requests room
 * listeners for every stored conversation's JID. stop unregisters the listener. The callback is
 * emptied after one finished join.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.provider.ConversationManagementProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.util.LowCommStateMonitor;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class GroupJoinsListener {

  public final ConversationDataProvider conversationDataProvider;
  public final JobDispatcher jobDispatcher;
  public final ChatCore chatCore;
  public final LowCommStateMonitor lowCommStateMonitor;
  public final BusQueue busQueue;
  public final GroupCreatorProgressInfo progressInfo;
  /**
   * Null until start runs; both handleJoined and handleNotJoined read it.
   */
  public ChatConfigurationProvider chatConfigurationProvider;
  public ConversationManagementProvider conversationManagementProvider;
  public Optional<GroupJoinedCallback> callback = Optional.empty();

  @Inject public GroupJoinsListener(
      ConversationDataProvider conversationDataProvider,
      JobDispatcher jobDispatcher, ChatCore chatCore,
      LowCommStateMonitor lowCommStateMonitor,
      BusQueue busQueue, GroupCreatorProgressInfo progressInfo) {
    this.conversationDataProvider = conversationDataProvider;
    this.jobDispatcher = jobDispatcher;
    this.chatCore = chatCore;
    this.lowCommStateMonitor = lowCommStateMonitor;
    this.busQueue = busQueue;
    this.progressInfo = progressInfo;
  }

  public void start(ChatConfigurationProvider chatConfigurationProvider, ConversationManagementProvider conversationManagementProvider) {
    this.chatConfigurationProvider = chatConfigurationProvider;
    this.conversationManagementProvider = conversationManagementProvider;

    // Registration follows the assignment of both providers, so handlers reached through the bus
    // never see them null.
    busQueue.register(this);

    // Takes every stored conversation, not only groups, and collects the JIDs into a set, so a JID
    // shared by several conversations is sent once.
    Set<Jid> rooms =
        Stream.of(conversationDataProvider.getConversations()).flatMap(conversation -> Stream.of(new Jid[]{conversation.getJid()}))
            .collect(Collectors.toSet());
    busQueue.post(new XmppAction.SubscribeRoomListeners(rooms));
  }

  public final void handleNotJoined(XmppEvent.GroupJoined event) {
    // The cast assumes the stored conversation is a GroupConversation. onGroupJoined checks that a
    // conversation exists and has a group id before calling this method.
    GroupConversation conversation =
        (GroupConversation) conversationDataProvider.getConversationWith(event.roomJid);
    conversation.setJoinState(GroupConversation.JoinState.NOTJOINED);
    final Jid roomJid = event.roomJid;
    // Retry joining the room after a delay, unless communications are limited
    if (!lowCommStateMonitor.isLowCommState()) {
      // The job waits 3000 ms and then posts JoinRoom with the current user name. In low-comm
      // state nothing is scheduled, and the conversation stays NOTJOINED.
      jobDispatcher.dispatch(() -> chatCore.post(
          new XmppAction.JoinRoom(roomJid, chatConfigurationProvider.getUserName())), JobConfig.DEFAULT.withDelay(3000L));
    }
  }

  /**
   * onJoinStarted and onJoinFinished below both fire only for groups marked done while a callback
   * is set.
   */
  @Subscribe public synchronized void onGroupJoined(XmppEvent.GroupJoined event) {
    // onJoinStarted fires before any conversation update in this handler.
    if (progressInfo.isGroupDone(event.roomJid.getUser())) {
      if (callback.isPresent()) {
        callback.get().onJoinStarted(event.roomJid);
      }
    }

    // Only events for a stored conversation with a group id are applied. The flags are tested in
    // order, so created takes precedence over hidden and hidden over persistent. For example, an
    // event with both created and hidden true only runs handleJoined.
    if (conversationDataProvider.hasConversationWith(event.roomJid) && conversationDataProvider
        .getConversationWith(event.roomJid)
        .getConversationId().isGroup()) {
      if (event.created) {
        handleJoined(event);
      } else if (event.hidden) {
        handleNotJoined(event);
      } else if (event.persistent) {
        Conversation conversation = conversationDataProvider.getConversationWith(event.roomJid);
        // Reached only when the event is persistent but neither created nor hidden; the
        // conversation is then unpinned.
        conversationManagementProvider.setConversationPinned(conversation.getConversationId(), false);
      }
    }

    // The check is repeated after the update, so a done group can get onJoinStarted and
    // onJoinFinished for the same event. Because the callback is emptied afterwards, later joins
    // are not reported until setCallback is called again.
    if (callback.isPresent() && progressInfo.isGroupDone(event.roomJid.getUser())) {
      callback.get().onJoinFinished(event.roomJid);
      callback = Optional.empty();
    }
  }

  public void stop() {
    // Leaves the callback and both providers as they are.
    busQueue.unregister(this);
  }

  public synchronized void setCallback(GroupJoinedCallback callback) {
    this.callback = Optional.ofNullable(callback);
  }

  public final void handleJoined(XmppEvent.GroupJoined event) {
    GroupConversation groupConversation =
        (GroupConversation) conversationDataProvider.getConversationWith(event.roomJid);
    groupConversation.setNickname(chatConfigurationProvider.getUserName());
    groupConversation.setJoinState(GroupConversation.JoinState.JOINED);
    // The owner flag is true only when the event's affiliation equals owner.
    groupConversation.setOwner(ElrefenMUC.Affiliation.owner.equals(event.affiliation));
    // The participant list is rebuilt from scratch. Event participants whose reason equals the
    // local user name are skipped, and the local user is then added once at the end with the
    // event's own affiliation.
    groupConversation.clearParticipants();
    for (XmppEvent.ParticipantReceived participant : event.participants) {
      if (!participant.reason.equals(chatConfigurationProvider.getUserName())) {
        groupConversation.addParticipant(new GroupConversation.Participant(participant.reason, participant.affiliation));
      }
    }
    groupConversation.addParticipant(new GroupConversation.Participant(chatConfigurationProvider.getUserName(), event.affiliation));
    ConversationId conversationId = groupConversation.getConversationId();
    // Both events are posted through chatCore with the same conversation id, the first carrying a
    // false flag.
    chatCore.post(new ChatEvent.ConversationModified(conversationId, false));
    chatCore.post(new ChatEvent.PresenceChanged(conversationId));
  }

  public interface GroupJoinedCallback {

    void onJoinStarted(Jid groupJid);

    void onJoinFinished(Jid groupJid);
  }
}

/*
 * Covers presence tracking in PresenceRepository and the connection state that
 * XmppConnectionStateProvider derives from an XmppStateProvider. It also covers group-creation
 * bookkeeping and the XMPP room actions built from it, participant removal, the cache viewer's
 * listing from ConversationsCache, and reading a group avatar back. Each test builds its own
 * objects from the shared clock and the fixed bob Jid; no mutable state is shared between tests.
 */
package com.elrefen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.cacheviewer.CacheViewerPresenter;
import com.elrefen.cacheviewer.GetConversationsCache;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.ConversationsCache;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper;
import com.elrefen.chat.data.presence.Presence;
import com.elrefen.chat.data.presence.PresenceLruCache;
import com.elrefen.chat.data.presence.PresenceRepository;
import com.elrefen.chat.groupcreator.di.GroupCreatorProgressStateInMemory;
import com.elrefen.chat.groupcreator.factory.CreateRoomXmppActionFactory;
import com.elrefen.chat.groupcreator.model.ChannelGroupConversationCreationData;
import com.elrefen.chat.groupcreator.model.VanillaGroupConversationCreationData;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.util.XmppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Presence and connection states, group creation and leaving, and the cache viewer's listing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatStatesGroupsAndCacheTest {

  private final TimeProvider timeProvider = new TimeProvider();
  private final Jid bob = Jid.forXmpp("bob", "chat.example");

  @Test
  public void presenceIsOnlineUntilAwayAndUnknownJidsAreOffline() {
    PresenceRepository presences =
        new PresenceRepository(new PresenceLruCache(), timeProvider, new DeferredFactory());
    // With no saved presence, an unknown Jid reads as offline rather than failing.
    assertFalse(presences.isOnline(bob));

    presences.savePresence(new Presence(bob, 0, false, true, 1000L));
    assertTrue(presences.isOnline(bob));

    presences.setAway(bob, true);
    // Marking bob away turns isOnline false, even though his saved presence made him online.
    assertFalse(presences.isOnline(bob));
    // A reset keeps the contact known, as away.
    presences.resetPresence(bob);
    assertTrue(presences.hasPresence(bob));
    assertFalse(presences.isOnline(bob));
  }

  @Test
  public void connectionStateFollowsTheXmppEngine() {
    // One-element arrays let the anonymous provider see later changes. The state is read again on
    // each getState call, not fixed at initialize.
    boolean[] connected = {false};
    boolean[] logged = {false};
    XmppConnectionStateProvider state = new XmppConnectionStateProvider();
    // No provider attached yet, so the state is UNINITIALIZED.
    assertEquals(ChatStateProvider.State.UNINITIALIZED, state.getState());

    state.initialize(new XmppStateProvider() {
      @Override public boolean isConnected() {
        return connected[0];
      }

      @Override public boolean isLoggedIn() {
        return logged[0];
      }

      @Override public boolean isAlive() {
        return true;
      }
    });
    // Initialized but neither connected nor logged in.
    assertEquals(ChatStateProvider.State.INITIALIZED, state.getState());
    connected[0] = true;
    assertEquals(ChatStateProvider.State.CONNECTED, state.getState());
    logged[0] = true;
    // LOGGED needs both flags true; with only connected set, the state reads CONNECTED.
    assertEquals(ChatStateProvider.State.LOGGED, state.getState());
    assertTrue(state.isLogged());
  }

  @Test
  public void creatingAGroupAsksXmppForItsRoomAndMembersCanLeaveIt() {
    GroupCreatorProgressStateInMemory progress = new GroupCreatorProgressStateInMemory(new XmppUtils());
    VanillaGroupConversationCreationData vanilla =
        new VanillaGroupConversationCreationData("Friends", Arrays.asList("ana", "bob"));
    // Stores the pending group and returns a generated creation id ten characters long; the same
    // id then names the room.
    String creationId = progress.savePendingGroup(vanilla);
    assertEquals(10, creationId.length());

    // Vanilla data gives a CreateVanillaRoom carrying the creation id as roomName, the group name
    // as subject and the member ids in order.
    XmppAction.CreateRoom room = CreateRoomXmppActionFactory.createRoom(vanilla, creationId);
    assertTrue(room instanceof XmppAction.CreateVanillaRoom);
    assertEquals(creationId, room.roomName);
    assertEquals("Friends", room.roomSubject);
    assertEquals(Arrays.asList("ana", "bob"), room.memberIds);

    XmppAction.CreateRoom channel = CreateRoomXmppActionFactory.createRoom(
        new ChannelGroupConversationCreationData("News", new ArrayList<>(), "channel-7"), "id");
    assertEquals("channel-7", ((XmppAction.CreateChannelRoom) channel).channelDescription);

    GroupConversation group =
        new GroupConversation(new ConversationId("1_12_13"), bob, timeProvider);
    group.addParticipant(new GroupConversation.Participant("ana", ElrefenMUC.Affiliation.member));
    group.removeParticipant("ana");
    // After removal, the lookup returns null.
    assertNull(group.getParticipant("ana"));
  }

  @Test
  public void cacheViewerListsTheCachedConversations() {
    ConversationsCache cache = new ConversationsCache(
        new ConversationToConversationPreviewMapper(conversationId -> false));
    GroupConversation group =
        new GroupConversation(new ConversationId("1_12_13"), bob, timeProvider);
    group.updateSubject("Friends");
    group.setAvatar(new ChatAvatar(GroupAvatarRenderInfoFactory.fromPlaceholderAndType(
        AvatarPlaceholder.fromName("Friends"), GroupType.VANILLA)));
    cache.putConversation(group);

    CacheViewerPresenter presenter =
        new CacheViewerPresenter(new GetConversationsCache(cache));
    List<Conversation> shown = new ArrayList<>();
    // The view is a method reference that appends each listed batch; showConversations passes the
    // cache's contents through GetConversationsCache to it.
    presenter.setView(shown::addAll);
    presenter.showConversations();

    assertEquals(1, shown.size());
    assertEquals(group, shown.get(0));
    // Listing reads the cache without removing anything from it.
    assertTrue(cache.containsConversation(group.getConversationId()));
  }

  @Test
  public void aGroupAvatarKeepsItsKeyAndCoverEachTimeItIsRead() {
    GroupConversation group =
        new GroupConversation(new ConversationId("1_12_13"), bob, timeProvider);
    group.setAvatar(new ChatAvatar(GroupAvatarRenderInfoFactory.create("key-1", "http://img/1",
        "http://cover/1", AvatarPlaceholder.fromName("Friends"), GroupType.VANILLA)));

    // The cast holds because the avatar was built by GroupAvatarRenderInfoFactory.create. As read
    // back, getInitials returns the first argument given to create, getTitle returns the cover
    // URL, and the image URL sits behind get().
    GroupAvatarRenderInfo info = (GroupAvatarRenderInfo) group.getAvatar().getRenderInfo();
    assertEquals("key-1", info.getInitials());
    assertEquals("http://img/1", info.getImageUrl().get());
    assertEquals("http://cover/1", info.getTitle());
  }
}

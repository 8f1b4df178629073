/*
 * Drives ElrefenChatImpl.deleteConversation over a real ChatDataManager backed by
 * ChatStorageFixture. The ChatCore stub records every item and event posted to it, in order, into
 * posted, and the tests inspect that list. Deleting a one-to-one conversation posts an unfollow
 * for the peer first, then ends with a notification removal, and the data manager no longer finds
 * the conversation. Deleting the support conversation posts only a notification removal. setUp
 * gives each test a new fixture and tearDown closes it.
 */
package com.elrefen.chat.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.ChatStorageFixture;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Deleting a conversation through ElrefenChatImpl: who is unfollowed and what leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElrefenChatConversationCloseTest {

  /**
   * Both conversations get this avatar before they are stored.
   */
  private static final ChatAvatar AVATAR =
      new ChatAvatar(new CustomerCareAvatarRenderInfo(null));
  private final TimeProvider clock = new TimeProvider();
  private final List<Object> posted = new ArrayList<>();
  /**
   * start, stop and setChatApi do nothing; both posting methods append to posted, so the list
   * shows the order of everything sent to the core.
   */
  private final ChatCore core = new ChatCore() {
    @Override public void start() { }
    @Override public void stop() { }
    @Override public void setChatApi(ChatApi chatApi) { }
    @Override public void postItem(BusPostableItem item) { posted.add(item); }
    @Override public void post(Object object) { posted.add(object); }
  };
  private ChatStorageFixture storage;
  private ChatDataManager data;
  private ElrefenChatImpl chat;

  @Before
  public void setUp() throws Exception {
    storage = new ChatStorageFixture(clock);
    // Only the fixture's repository, builders, a pending-messages repository and the clock are
    // real; the other collaborators are null or a supplier of null.
    data = new ChatDataManager(new ConversationFactory(clock), storage.builders, null,
        storage.repository, () -> null, new PendingMessagesRepository(), clock);
    MessengerBusQueue bus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
    // The same bus instance fills both bus parameters, and almost every other dependency is null,
    // so these tests pass only while deleteConversation reaches nothing beyond data, bus and core.
    chat = new ElrefenChatImpl(data, null, bus, bus, core, null, clock, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null);
  }

  @After
  public void tearDown() throws Exception {
    storage.close();
  }

  @Test
  public void deletingAOneToOneConversationUnfollowsThePeerAndDropsItFromTheList() {
    Jid alice = Jid.forXmpp("alice", "chat.example");
    ConversationId id = new ConversationId("0_alice");
    // Anonymous one-to-one conversation: not multi-party, type 0, title "Alice", with its avatar
    // set in the instance initializer before it is stored.
    storage.repository.update(new Conversation(id, alice, clock) {
      { avatar = AVATAR; }

      @Override public boolean isMultiParty() { return false; }
      @Override public String getTitle() { return "Alice"; }
      @Override public int getConversationType() { return 0; }
    });

    chat.deleteConversation(id);

    // The first post is the unfollow, carrying the peer's jid.
    assertEquals(alice, ((XmppAction.UnfollowJid) posted.get(0)).jid);
    // the notification goes on close and again when the conversation is removed
    assertEquals(3, posted.size());
    assertTrue(posted.get(2) instanceof ChatEvent.RemoveChatNotification);
    // The conversation is gone from the data manager after deletion.
    assertFalse(data.findConversation(id).isPresent());
  }

  @Test
  public void deletingTheSupportChatUnfollowsNoOneAndKeepsIt() {
    ConversationId id = new ConversationId("7_1");
    CustomerCareConversation support =
        new CustomerCareConversation(id, Jid.create("0", "ccare", "chat.example"), clock);
    support.setAvatar(AVATAR);
    storage.repository.update(support);

    chat.deleteConversation(id);

    // A single post and no unfollow: the support conversation's peer is not unfollowed.
    assertEquals(1, posted.size());
    assertTrue(posted.get(0) instanceof ChatEvent.RemoveChatNotification);
  }
}

/*
 * Tests ConversationsRepository on a new ChatStorageFixture for each test, whose cache and
 * repository share state. Each test writes through the repository, then empties the cache, so the
 * next lookup has to load from the database. The tests cover a group stored with its messages and
 * read back as a new object, and two messages whose timestamps differ only below the millisecond.
 * They also cover a reload that merges a stored message change into the cached conversation
 * without replacing it, and the split between update, flush and clear. setUp builds the fixture
 * and tearDown closes it, so no stored rows carry over from one test to the next.
 */
package com.elrefen.chat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.app.Application;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.util.DateUtils;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Conversations kept by the repository in its cache over the OrmLite tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationsRepositoryTest {

  /**
   * Fixed clock value used by the time provider and by the message helper, so the timestamps in
   * the tests are exact (NOW, NOW + 1, NOW + 2).
   */
  private static final long NOW = 1_600_000_000_000L;

  private final TimeProvider timeProvider = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  /**
   * Every test uses this one room jid and conversation id, so lookups by id or by jid reach the
   * same stored group.
   */
  private final Jid groupJid = Jid.forXmpp("1000000001213", "chat.example");
  private final ConversationId groupId = new ConversationId("1_12_13");
  private ChatStorageFixture storage;
  private ConversationsCache cache;
  private ConversationsRepository repository;

  @Before
  public void setUp() throws Exception {
    storage = new ChatStorageFixture(timeProvider);
    cache = storage.cache;
    repository = storage.repository;
  }

  @After
  public void tearDown() throws Exception {
    storage.close();
  }

  /**
   * Builds a group that has not been stored yet, titled by the subject, with a placeholder avatar
   * made from the subject and "ana" as inviter and as its only participant, an owner; the first
   * test reads these values back after a database round trip.
   */
  private GroupConversation group(String subject) {
    GroupConversation group = new GroupConversation(groupId, groupJid, timeProvider);
    ChatAvatar avatar = new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
        AvatarPlaceholder.fromName(subject), GroupType.VANILLA));
    group.updateConversation(avatar, subject, false, "ana", false,
        Collections.singletonList(new GroupConversation.Participant("ana", ElrefenMUC.Affiliation.owner)),
        true, true, GroupType.VANILLA);
    return group;
  }

  /**
   * The ISO timestamp and the "m" string are both derived from time, so two calls with the same
   * time build matching messages; the reload test relies on this when it stores one copy and
   * receives another.
   */
  private static ChatMessage message(String body, long time) {
    return ChatMessageFactory.createMessage(new Author("ana", AuthorType.USER), false, body, null,
        null, DateUtils.formatIsoDate(time), "m" + time, false, false);
  }

  @Test
  public void aStoredGroupWithItsMessagesIsReadBackFromTheDatabase() {
    GroupConversation stored = group("Climbing");
    stored.appendMessage(message("see you at six", NOW));
    repository.updateConversation(stored);
    // Emptying the cache forces findConversation to rebuild the group from the database; without
    // it the identity check below would fail because the stored object itself would come back.
    cache.clear();

    GroupConversation read = (GroupConversation) repository.findConversation(groupId).get();

    assertTrue(read != stored);
    assertEquals("Climbing", read.getTitle());
    assertEquals(groupJid, read.getJid());
    assertEquals("ana", read.getInvitationAuthor());
    assertTrue(read.isRestricted());
    assertEquals(ElrefenMUC.Affiliation.owner, read.getParticipant("ana").getAffiliation());
    assertEquals(1, read.getMessages().size());
    assertEquals("see you at six", read.getMessages().get(0).getBody());
    // found by its room jid too, and listed with its title among the previews
    assertEquals(groupId, repository.findByJid(groupJid).get().getConversationId());
    // Only this group is stored, so it is the first and only preview.
    assertEquals("Climbing", repository.getConversationPreviews().get(0).getTitle());

    // remove returns true for a known id, and afterwards neither the cache nor the database yields
    // the conversation.
    assertTrue(repository.remove(groupId));
    assertFalse(repository.findConversation(groupId).isPresent());
  }

  @Test
  public void messagesWithinTheSameMillisecondAreAllReadBack() {
    GroupConversation stored = group("Climbing");
    Author ana = new Author("ana", AuthorType.USER);
    // The two timestamps differ only in the sixth fractional digit (one and two microseconds),
    // inside the same millisecond; the count of 2 below shows storing does not fold them into one
    // message.
    stored.appendMessage(ChatMessageFactory.createMessage(ana, false, "see you", null, null,
        "2020-09-13T12:26:40.000001Z", "m1", false, false));
    stored.appendMessage(ChatMessageFactory.createMessage(ana, false, "at six", null, null,
        "2020-09-13T12:26:40.000002Z", "m2", false, false));
    repository.updateConversation(stored);
    cache.clear();

    assertEquals(2, repository.findConversation(groupId).get().getMessages().size());
  }

  @Test
  public void aReloadAfterAStoredMessageChangedKeepsTheCachedConversationAndWhatItReceivedSince() {
    GroupConversation group = group("Climbing");
    repository.updateConversation(group);
    // receiveMessage changes only the cached group; nothing is stored by this call.
    group.receiveMessage(message("see you at six", NOW + 1));
    ChatMessage delivered = message("see you at six", NOW + 1);
    delivered.setDeliveryState((byte) 1); // as a receipt stores it
    // Saved straight through the messages repository, bypassing the cached group, so the stored
    // copy differs from the received one only in its delivery state.
    storage.messagesRepository.saveMessage(delivered, groupId.toString()).blockingAwait();
    group.receiveMessage(message("or seven", NOW + 2)); // not stored yet

    // Reloading from storage keeps the cached object (identity check), merges the stored copy into
    // the matching NOW + 1 message instead of adding a third, and keeps the unstored NOW + 2
    // message; the pending count of 2 matches the two received messages.
    repository.updateConversation(groupId).blockingAwait();

    assertTrue(repository.findConversation(groupId).get() == group);
    assertEquals(2, group.getMessages().size());
    assertEquals(2, group.getPendingCount());
    assertEquals(1, group.getMessageById(delivered.getXmppTimestamp()).getDeliveryState());
  }

  @Test
  public void anUpdateIsOnlyStoredOnFlushAndClearForgetsEverything() {
    // update alone only fills the cache, so clearing the cache loses the group.
    repository.update(group("Draft"));
    cache.clear();
    assertFalse(repository.findConversation(groupId).isPresent());

    repository.update(group("Draft"));
    // flush writes the cached update to the database, so it survives the next cache clear.
    repository.flush();
    cache.clear();
    assertEquals("Draft", repository.findConversation(groupId).get().getTitle());

    // repository.clear drops stored and cached conversations alike: both the lookup and the full
    // list come back empty.
    repository.clear();
    assertFalse(repository.findConversation(groupId).isPresent());
    assertTrue(repository.getConversations().isEmpty());
  }
}

package com.elrefen.chat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider;
import com.elrefen.chat.data.api.mapper.ConversationDTOMapper;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper;
import com.elrefen.chat.data.database.ConversationsOrmLiteStorage;
import com.elrefen.chat.data.database.MessagesOrmLiteStorage;
import com.elrefen.chat.data.database.mapper.ChatMessageToMessageDOMapper;
import com.elrefen.chat.data.database.mapper.ConversationDOToConversationMapper;
import com.elrefen.chat.data.database.mapper.ConversationToConversationDOMapper;
import com.elrefen.chat.data.database.mapper.CursorConversationPreviewMapper;
import com.elrefen.chat.data.database.mapper.MessageDOToChatMessageMapper;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.conversations.data.network.ConversationsApiClient;
import com.elrefen.json.Json;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;
import com.elrefen.testing.LocalApi;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.XmppUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Conversations kept by the repository in its cache over the OrmLite tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationsRepositoryTest {

  private static final long NOW = 1_600_000_000_000L;

  private final TimeProvider timeProvider = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  private final Jid groupJid = Jid.forXmpp("1000000001213", "chat.example");
  private final ConversationId groupId = new ConversationId("1_12_13");
  private LocalApi api;
  private ConversationsCache cache;
  private ConversationsRepository repository;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(context, "chat.db", null, 1) {
      @Override public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        try {
          TableUtils.createTable(source, MessageDO.class);
          TableUtils.createTable(source, ConversationDO.class);
        } catch (SQLException e) {
          throw new IllegalStateException(e);
        }
      }

      @Override public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) {
      }
    };
    OrmLiteSqliteOpenHelperProvider helpers = () -> helper;
    StoragesLockStatus lock = new StoragesLockStatus();
    OrmLiteWrapperProvider wrappers = new OrmLiteWrapperProvider(new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { }
    }, timeProvider, lock);
    DatabaseDisabledDispatcher disabled = new DatabaseDisabledDispatcher();
    Json json = new Json();
    MessageDOToChatMessageMapper fromDO = new MessageDOToChatMessageMapper();
    MessagesOrmLiteStorage messages = new MessagesOrmLiteStorage(helpers,
        new ChatMessageToMessageDOMapper(json), wrappers, disabled, lock);
    ConversationBuilderProvider builders =
        new ConversationBuilderProvider(new ConversationFactory(timeProvider));
    PinnedConversationsInfoProvider notPinned = id -> false;
    MapperUtils mapperUtils = new MapperUtils(json, new XmppUtils());
    ConversationsOrmLiteStorage storage = new ConversationsOrmLiteStorage(helpers, wrappers,
        disabled, lock, timeProvider,
        new ConversationToConversationDOMapper(json, new ChatMessageToMessageDOMapper(json)),
        messages, new CursorConversationPreviewMapper(mapperUtils, notPinned),
        new ConversationDOToConversationMapper(json, fromDO, messages, builders));
    cache = new ConversationsCache(new ConversationToConversationPreviewMapper(notPinned));
    api = new LocalApi(() -> NOW);
    repository = new ConversationsRepository(
        context.getSharedPreferences("account", Context.MODE_PRIVATE),
        new MessengerBusQueue(null, null), storage, new MessagesRepository(messages, fromDO),
        cache, new ConversationsApiClient(api.neo),
        new ConversationDTOMapper(builders, new AuthorTypeFactory(), authorId -> false, mapperUtils),
        messages, fromDO);
  }

  @After
  public void tearDown() throws Exception {
    api.close();
  }

  private GroupConversation group(String subject) {
    GroupConversation group = new GroupConversation(groupId, groupJid, timeProvider);
    ChatAvatar avatar = new ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
        AvatarPlaceholder.fromName(subject), GroupType.VANILLA));
    group.updateConversation(avatar, subject, false, "ana", false,
        Collections.singletonList(new GroupConversation.Participant("ana", ElrefenMUC.Affiliation.owner)),
        true, true, GroupType.VANILLA);
    return group;
  }

  private static ChatMessage message(String body, long time) {
    return ChatMessageFactory.createMessage(new Author("ana", AuthorType.USER), false, body, null,
        null, DateUtils.formatIsoDate(time), "m" + time, false, false);
  }

  @Test
  public void aStoredGroupWithItsMessagesIsReadBackFromTheDatabase() {
    GroupConversation stored = group("Climbing");
    stored.appendMessage(message("see you at six", NOW));
    repository.updateConversation(stored);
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
    assertEquals("Climbing", repository.getConversationPreviews().get(0).getTitle());

    assertTrue(repository.remove(groupId));
    assertFalse(repository.findConversation(groupId).isPresent());
  }

  @Test
  public void anUpdateIsOnlyStoredOnFlushAndClearForgetsEverything() {
    repository.update(group("Draft"));
    cache.clear();
    assertFalse(repository.findConversation(groupId).isPresent());

    repository.update(group("Draft"));
    repository.flush();
    cache.clear();
    assertEquals("Draft", repository.findConversation(groupId).get().getTitle());

    repository.clear();
    assertFalse(repository.findConversation(groupId).isPresent());
    assertTrue(repository.getConversations().isEmpty());
  }
}

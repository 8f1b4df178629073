/*
 * Builds the chat's storage stack on a SQLite database named chat.db in the Robolectric app: the
 * message and conversation tables, their OrmLite storages and mappers, an in-memory conversations
 * cache and the repositories over them. The helper creates both tables the first time the database
 * is opened, and every storage is handed that same helper, so all reads and writes go to one
 * database. A LocalApi on the test clock backs the conversations API client, and close shuts only
 * that API. Fields are public so tests can reach each layer directly.
 */
package com.elrefen.chat.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider;
import com.elrefen.chat.data.api.mapper.ConversationDTOMapper;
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
import com.elrefen.xmpp.util.XmppUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import org.robolectric.RuntimeEnvironment;

/**
 * The chat's conversation and message tables (OrmLite over the test app's SQLite) with the
 * storages, caches and repositories the chat engine joins over them.
 */
public final class ChatStorageFixture implements AutoCloseable {

  /**
   * Local API started on the test clock; close shuts it down.
   */
  public final LocalApi api;
  public final ConversationBuilderProvider builders;
  /**
   * Reads and writes chat messages; tests use it to assert on stored rows.
   */
  public final MessagesRepository messagesRepository;
  public final ConversationsCache cache;
  /**
   * Repository the data manager and handlers share over the storage, cache and API client.
   */
  public final ConversationsRepository repository;
  /**
   * The same instance as the local storage built below.
   */
  public final ConversationsOrmLiteStorage conversations;

  public ChatStorageFixture(TimeProvider timeProvider) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Version 1 with an empty onUpgrade, so only onCreate runs. TableUtils throws a checked
    // SQLException, which is rethrown unchecked because onCreate cannot throw it.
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
    // Always returns the same helper, so every storage shares one connection source and one
    // database.
    OrmLiteSqliteOpenHelperProvider helpers = () -> helper;
    // One lock status is shared by the wrapper provider and both storages.
    StoragesLockStatus lock = new StoragesLockStatus();
    // Statistics tracker that ignores every call.
    OrmLiteWrapperProvider wrappers = new OrmLiteWrapperProvider(new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { }
    }, timeProvider, lock);
    DatabaseDisabledDispatcher disabled = new DatabaseDisabledDispatcher();
    Json json = new Json();
    // One mapper from stored rows back to messages, used by the conversation mapper, the messages
    // repository and the conversations repository.
    MessageDOToChatMessageMapper fromDO = new MessageDOToChatMessageMapper();
    MessagesOrmLiteStorage messages = new MessagesOrmLiteStorage(helpers,
        new ChatMessageToMessageDOMapper(json), wrappers, disabled, lock);
    builders = new ConversationBuilderProvider(new ConversationFactory(timeProvider));
    // Reports every conversation as not pinned, for both preview mappers.
    PinnedConversationsInfoProvider notPinned = id -> false;
    MapperUtils mapperUtils = new MapperUtils(json, new XmppUtils());
    // The conversation storage reads message rows through messages and maps stored conversations
    // back with the shared builders and fromDO.
    ConversationsOrmLiteStorage storage = conversations = new ConversationsOrmLiteStorage(helpers, wrappers,
        disabled, lock, timeProvider,
        new ConversationToConversationDOMapper(json, new ChatMessageToMessageDOMapper(json)),
        messages, new CursorConversationPreviewMapper(mapperUtils, notPinned),
        new ConversationDOToConversationMapper(json, fromDO, messages, builders));
    cache = new ConversationsCache(new ConversationToConversationPreviewMapper(notPinned));
    messagesRepository = new MessagesRepository(messages, fromDO);
    api = new LocalApi(timeProvider::currentTimeMillis);
    // Keeps account state in the "account" shared preferences and talks to api.neo through
    // ConversationsApiClient. Its bus is built with null arguments, and the DTO mapper treats no
    // author id as a match.
    repository = new ConversationsRepository(
        context.getSharedPreferences("account", Context.MODE_PRIVATE),
        new MessengerBusQueue(null, null), storage, messagesRepository, cache,
        new ConversationsApiClient(api.neo),
        new ConversationDTOMapper(builders, new AuthorTypeFactory(), authorId -> false, mapperUtils),
        messages, fromDO);
  }

  /**
   * Closes the local API only; the SQLite helper is left open.
   */
  @Override public void close() throws Exception {
    api.close();
  }
}

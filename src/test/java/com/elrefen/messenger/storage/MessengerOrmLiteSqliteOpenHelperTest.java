/*
 * Checks that the open helper gives a new file a schema at Database.VERSION with working full-text
 * tables, and that a file at old version 12 loses its tables and is rebuilt. setUp builds the
 * update policy from a base creator, a change listener that clears the last-activity preference,
 * and updaters for versions 48 to 56. These all share one SQLUtils and one Database with the
 * helper. The preference seeded before each test shows whether a rebuild reset the conversations.
 */
package com.elrefen.messenger.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.messenger.receiver.database.handler.DatabaseChangeListener;
import com.elrefen.messenger.receiver.database.ioc.LastActivityConversationsResetter;
import com.elrefen.messenger.storage.updater.BaseCreator;
import com.elrefen.messenger.storage.updater.DAOUtils;
import com.elrefen.messenger.storage.updater.SQLUtils;
import com.elrefen.messenger.storage.updater.TableUtilsWrapper;
import com.elrefen.messenger.storage.updater.UpdatePolicy;
import com.elrefen.messenger.storage.updater.Version48Updater;
import com.elrefen.messenger.storage.updater.Version49Updater;
import com.elrefen.messenger.storage.updater.Version50Updater;
import com.elrefen.messenger.storage.updater.Version51Updater;
import com.elrefen.messenger.storage.updater.Version52Updater;
import com.elrefen.messenger.storage.updater.Version53Updater;
import com.elrefen.messenger.storage.updater.Version54Updater;
import com.elrefen.messenger.storage.updater.Version55Updater;
import com.elrefen.messenger.storage.updater.Version56Updater;

import java.util.Arrays;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessengerOrmLiteSqliteOpenHelperTest {

  /**
   * Preference key whose presence tells the tests whether opening the database cleared the chat's
   * fetched activity.
   */
  private static final String LAST_ACTIVITY = "lastActivityFetchedXmppTimestamp";

  private Context context;
  private SharedPreferences accountPrefs;
  private final SQLUtils sqlUtils = new SQLUtils();
  private final Database database = new Database();
  private UpdatePolicy updatePolicy;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    accountPrefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    // commit() writes synchronously, so the seeded value is in place before any helper opens, and
    // each test starts with the key present.
    accountPrefs.edit().putLong(LAST_ACTIVITY, 1234L).commit();
    BaseCreator creator = new BaseCreator(sqlUtils, new DAOUtils(), new TableUtilsWrapper(),
        database, new SQLiteAssetScriptHelper());
    // The resetter works on the same account preferences the assertions read, so a reset caused by
    // dropped tables is visible to them.
    DatabaseChangeListener listener =
        new DatabaseChangeListener(new LastActivityConversationsResetter(accountPrefs));
    // Updaters are passed in ascending version order. The listener is handed over through a
    // supplier, and only Version50Updater also receives the account preferences.
    updatePolicy = new UpdatePolicy(creator, () -> listener, new Version48Updater(sqlUtils),
        new Version49Updater(sqlUtils), new Version50Updater(sqlUtils, accountPrefs),
        new Version51Updater(sqlUtils), new Version52Updater(sqlUtils),
        new Version53Updater(sqlUtils), new Version54Updater(sqlUtils),
        new Version55Updater(sqlUtils), new Version56Updater(sqlUtils));
  }

  @Test
  public void createsANewDatabaseWithItsFullTextTables() {
    // Each test uses its own file name so the two databases never meet.
    MessengerOrmLiteSqliteOpenHelper helper =
        new MessengerOrmLiteSqliteOpenHelper(context, updatePolicy, database, "account-1.db");

    SQLiteDatabase db = helper.getWritableDatabase();

    assertEquals(Database.VERSION, db.getVersion());
    assertTrue(sqlUtils.getTableNames(db).containsAll(Arrays.asList("contacts_fts", "cloud_contacts_fts")));
    // Inserting a row and matching a word from its content proves the table is a working full-text
    // index, not just a name in the schema.
    db.execSQL("INSERT INTO contacts_fts (cid, content, content_t9) VALUES (?, ?, ?)",
        new Object[] {"c1", "ada lovelace", "232"});
    assertEquals(1, db.rawQuery("SELECT cid FROM contacts_fts WHERE content MATCH ?",
        new String[] {"lovelace"}).getCount());
    assertTrue(helper.needToCreateFTS4VirtualTables().get());
    // a fresh schema drops nothing, so the last chat activity is kept
    assertTrue(accountPrefs.contains(LAST_ACTIVITY));
  }

  @Test
  public void anUnknownOldVersionIsDroppedAndRebuilt() {
    // A file at version 12 with a Conversations table is written and closed first, so the helper
    // reopens it from disk and must handle that old version.
    SQLiteDatabase old = context.openOrCreateDatabase("account-2.db", Context.MODE_PRIVATE, null);
    old.execSQL("CREATE TABLE Conversations (id TEXT)");
    old.setVersion(12);
    old.close();

    SQLiteDatabase db = new MessengerOrmLiteSqliteOpenHelper(context, updatePolicy, database,
        "account-2.db").getWritableDatabase();

    Set<String> tables = sqlUtils.getTableNames(db);
    assertFalse(tables.contains("Conversations"));
    assertTrue(tables.contains("contacts_fts"));
    // dropping Conversations makes the chat fetch its activity again
    assertFalse(accountPrefs.contains(LAST_ACTIVITY));
  }
}

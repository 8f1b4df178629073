/*
 * Wraps a Robolectric SQLite database through OrmLiteWrapperProvider with a StoragesLockStatus and
 * a tracker that counts operations. While the lock is held, writes are expected to be skipped,
 * with executeInsert returning -1 and delete reporting 0 rows, while reads keep working. After
 * unlock, writes apply again.
 */
package com.elrefen.storage.wrapper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.wrapper.database.WrappedSQLiteDatabase;
import com.elrefen.storage.wrapper.database.WrappedSQLiteStatement;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WrappedSQLiteDatabaseTest {

  /**
   * Counts trackDatabaseOperation calls.
   */
  private final AtomicInteger operations = new AtomicInteger();

  @Test
  public void writesAreSkippedWhileTheStoragesAreLocked() {
    SQLiteDatabase raw = RuntimeEnvironment.getApplication()
        .openOrCreateDatabase("wrapped.db", Context.MODE_PRIVATE, null);
    // INTEGER PRIMARY KEY makes id the rowid, so the first insert returns 1.
    raw.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, text TEXT)");
    StoragesLockStatus lockStatus = new StoragesLockStatus();
    SystemStatisticsTracker tracker = new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { operations.incrementAndGet(); }
    };
    WrappedSQLiteDatabase db =
        new OrmLiteWrapperProvider(tracker, new TimeProvider(), lockStatus).wrapDatabase(raw);

    WrappedSQLiteStatement insert = db.compileStatement("INSERT INTO notes (text) VALUES (?)");
    insert.bindString(1, "kept");
    assertEquals(1L, insert.executeInsert());

    lockStatus.lock();
    insert.bindString(1, "skipped");
    assertEquals(-1L, insert.executeInsert());
    // The raw DELETE is skipped too: the count below still finds the kept row.
    db.execSql("DELETE FROM notes");
    assertEquals(0, db.delete("notes", null, null));
    // Reads still run under the lock.
    assertEquals(1, count(db));

    lockStatus.unlock();
    // Once unlocked, the delete removes the one kept row and reports 1.
    assertEquals(1, db.delete("notes", "text = ?", new String[] {"kept"}));
    assertEquals(0, count(db));
    // one insert, two counting queries and one delete ran and were tracked
    assertEquals(4, operations.get());
  }

  /**
   * Reads COUNT(*) from the first column of the single result row and closes the cursor
   * afterwards.
   */
  private int count(WrappedSQLiteDatabase db) {
    Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM notes", null);
    cursor.moveToFirst();
    int count = cursor.getInt(0);
    cursor.close();
    return count;
  }
}

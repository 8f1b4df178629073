/*
 * Wraps an Android SQLiteDatabase so that its SQL calls are timed for the statistics tracker, and
 * so that execSql and delete do nothing while the storages are locked. Transaction calls pass
 * straight through without timing. compileStatement hands the same tracker, clock and lock status
 * to each statement wrapper it creates, so statements and this wrapper share one lock state.
 */
package com.elrefen.storage.wrapper.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;

public class WrappedSQLiteDatabase {
	/**
	 * Public, so calls made on this object directly skip both the timing and the lock check.
	 */
	public final SQLiteDatabase database;
	public final SystemStatisticsTracker statisticsTracker;
	public final TimeProvider timeProvider;
	public final StoragesLockStatus lockStatus;

	public WrappedSQLiteDatabase(SQLiteDatabase database,
			SystemStatisticsTracker statisticsTracker, TimeProvider timeProvider, StoragesLockStatus lockStatus) {
		this.database = database;
		this.statisticsTracker = statisticsTracker;
		this.timeProvider = timeProvider;
		this.lockStatus = lockStatus;
	}

	public void beginTransaction() {
		database.beginTransaction();
	}

	public void beginTransactionNonExclusive() {
		database.beginTransactionNonExclusive();
	}

	/**
	 * Ends the current transaction if there is one in progress.
	 * Note: do not contain statistics tracking here.
	 */
	public void endTransactionIfInProgress() {
		// SQLiteDatabase.endTransaction throws IllegalStateException when no transaction is open,
		// so this check lets callers end a transaction without knowing whether one began.
		if(database.inTransaction()) {
			database.endTransaction();
		}
	}

	public void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	@Override
	public String toString() {
		return database.toString();
	}

	/**
	 * Note: do not contain statistics tracking here.
	 */
	public WrappedSQLiteStatement compileStatement(String sql) {
		// The statement wrapper gets the same tracker, clock and lock status as this wrapper.
		return new WrappedSQLiteStatement(database.compileStatement(sql),
				statisticsTracker, timeProvider, lockStatus);
	}

	public void execSql(String sql) {
		// Writes are skipped while the storages are locked
		if (!lockStatus.isUnlocked()) return;
		// The start time is taken just before the call; if execSQL throws, tracking is never
		// reached, so failed statements are not recorded.
		long operationStartTimespan = timeProvider.currentTimeMillis();
		database.execSQL(sql);
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
	}

	public Cursor rawQuery(String sql, String[] queryArgs) {
		// Reads are not gated on the lock status, only timed.
		long operationStartTimespan = timeProvider.currentTimeMillis();
		Cursor ret = database.rawQuery(sql, queryArgs);
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
		return ret;
	}

	public Cursor query(String tableName, String[] projection,
			String selection, String[] selectionArgs, String groupBy,
			String having, String sortOrder, String limit) {
		long operationStartTimespan = timeProvider.currentTimeMillis();
		Cursor ret = database.query(tableName, projection, selection,
				selectionArgs, groupBy, having, sortOrder, limit);
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
		return ret;
	}

	public int delete(String tableName, String whereClause, String[] whereArgs) {
		// Returns 0 while locked, the same value as a delete that matched no rows, so the result
		// alone cannot tell the two apart.
		if (!lockStatus.isUnlocked()) return 0;
		long operationStartTimespan = timeProvider.currentTimeMillis();
		int ret = database.delete(tableName, whereClause, whereArgs);
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
		return ret;
	}
}

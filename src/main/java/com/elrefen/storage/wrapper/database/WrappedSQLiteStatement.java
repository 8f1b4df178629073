package com.elrefen.storage.wrapper.database;

import android.database.sqlite.SQLiteStatement;

import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;

/**
 * Wraps a compiled SQLiteStatement with the same rules as WrappedSQLiteDatabase: executing is
 * timed and reported to statisticsTracker, and does nothing while the storages are locked.
 */
public class WrappedSQLiteStatement {
	public final SQLiteStatement statement;
	public final SystemStatisticsTracker statisticsTracker;
	public final TimeProvider timeProvider;
	public final StoragesLockStatus lockStatus;

	public WrappedSQLiteStatement(SQLiteStatement statement,
			SystemStatisticsTracker statisticsTracker, TimeProvider timeProvider, StoragesLockStatus lockStatus) {
		this.statement = statement;
		this.statisticsTracker = statisticsTracker;
		this.timeProvider = timeProvider;
		this.lockStatus = lockStatus;
	}

	public void bindNull(int index) {
		statement.bindNull(index);
	}

	public void bindLong(int index, long value) {
		statement.bindLong(index, value);
	}

	public void bindString(int index, String value) {
		statement.bindString(index, value);
	}

	public void execute() {
		if (!lockStatus.isUnlocked()) return;
		long operationStartTimespan = timeProvider.currentTimeMillis();
		statement.execute();
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
	}

	/**
	 * A locked store returns -1, the same as a failed insert.
	 */
	public long executeInsert() {
		if (!lockStatus.isUnlocked()) return -1;
		long operationStartTimespan = timeProvider.currentTimeMillis();
		long rowId = statement.executeInsert();
		statisticsTracker.trackDatabaseOperation(operationStartTimespan);
		return rowId;
	}
}

/*
 * Builds timing wrappers for database access from three collaborators that it holds and shares.
 * wrapDatabase passes the tracker, the clock and the lock status to a new WrappedSQLiteDatabase.
 * wrapDao returns a dynamic Dao proxy that sends each call on to the given implementation and
 * reports the call's start time to the tracker. Each call creates a new wrapper, so each wrapper
 * uses these same three objects.
 */
package com.elrefen.storage.wrapper.provider;

import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.wrapper.database.WrappedSQLiteDatabase;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.inject.Inject;

/**
 * Wraps databases and Daos so every operation on them is timed and reported to the statistics
 * tracker.
 */
public class OrmLiteWrapperProvider {
  public final SystemStatisticsTracker statisticsTracker;
  public final TimeProvider timeProvider;
  public final StoragesLockStatus lockStatus;

  @Inject
  public OrmLiteWrapperProvider(SystemStatisticsTracker statisticsTracker,
      TimeProvider timeProvider, StoragesLockStatus lockStatus) {
    this.statisticsTracker = statisticsTracker;
    this.timeProvider = timeProvider;
    this.lockStatus = lockStatus;
  }

  public WrappedSQLiteDatabase wrapDatabase(SQLiteDatabase database) {
    return new WrappedSQLiteDatabase(database, statisticsTracker, timeProvider, lockStatus);
  }

  @SuppressWarnings("unchecked")
  public <T, ID> Dao<T, ID> wrapDao(final BaseDaoImpl<T, ID> dao) {
    // The proxy implements only the Dao interface, so it can be cast to Dao but not to
    // BaseDaoImpl; hashCode, equals and toString also go through the handler and are timed like
    // any other call.
    return (Dao<T, ID>) Proxy.newProxyInstance(Dao.class.getClassLoader(), new Class<?>[] {Dao.class},
        (proxy, method, args) -> {
          long operationStartTimespan = timeProvider.currentTimeMillis();
          try {
            return method.invoke(dao, args);
          } catch (InvocationTargetException e) {
            // Method.invoke wraps whatever the DAO threw, so rethrowing the cause gives callers
            // the DAO's own exception instead of the reflection wrapper.
            throw e.getCause();
          } finally {
            // This runs after both success and failure, so failed calls are tracked too, using the
            // start time taken before the call.
            statisticsTracker.trackDatabaseOperation(operationStartTimespan);
          }
        });
  }
}

/*
 * Wraps an ORMLite DAO for entity class T, gating writes on StoragesLockStatus and passing the DAO
 * and the writable database through OrmLiteWrapperProvider. Every operation goes through getDao(),
 * which asks the open helper for the DAO on each call. save, saveAll, deleteWhere, deleteById and
 * clear do nothing while locked, while reads, builders and clearTable are not checked. The
 * constructor registers the instance with DatabaseDisabledDispatcher, so onDatabaseDisabled can
 * drop the cached DAO.
 */
package com.elrefen.storage;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.TableUtils;
import com.elrefen.commons.log.Logger;
import com.elrefen.storage.multidatabase.DataBaseDisabledListener;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.database.WrappedSQLiteDatabase;
import com.elrefen.storage.wrapper.database.WrappedSQLiteStatement;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

public class WrappedOrmLiteStorage<T, ID> implements DataBaseDisabledListener {

  public static final String TAG = WrappedOrmLiteStorage.class.getName();
  public final Class<T> clazz;
  public final OrmLiteSqliteOpenHelperProvider openHelperProvider;
  public final OrmLiteWrapperProvider wrapperProvider;
  public final StoragesLockStatus lockStatus;
  /**
   * Holds the last DAO handed out by getDao(); it is reassigned on each getDao() call and set to
   * null by onDatabaseDisabled.
   */
  public Dao<T, ID> dao;

  public WrappedOrmLiteStorage(OrmLiteSqliteOpenHelperProvider openHelperProvider, Class<T> clazz,
      OrmLiteWrapperProvider wrapperProvider, DatabaseDisabledDispatcher databaseDisabledDispatcher,
      StoragesLockStatus lockStatus) {
    this.openHelperProvider = openHelperProvider;
    this.clazz = clazz;
    this.wrapperProvider = wrapperProvider;
    this.lockStatus = lockStatus;
    databaseDisabledDispatcher.addListener(this);
  }

  public List<T> findAll() throws Exception {
    List<T> results = new LinkedList<T>();
    // The iterable holds open database resources, and the finally block closes it even when
    // iteration throws.
    CloseableWrappedIterable<T> iterable = getDao().getWrappedIterable();
    try {
      for (T element : iterable) {
        results.add(element);
      }
    } finally {
      iterable.close();
    }

    return results;
  }

  public T getById(ID id) throws SQLException {
    return getDao().queryForId(id);
  }

  /**
   * Uses the same instance monitor as getDao and onDatabaseDisabled.
   */
  public synchronized WrappedSQLiteDatabase getWritableDatabase() {
    return wrapperProvider.wrapDatabase(openHelperProvider.get().getWritableDatabase());
  }

  public void save(T object) throws SQLException {
    // Skips the write without any error when locked; createOrUpdate inserts the row if its id is
    // absent and updates it otherwise.
    if (lockStatus.isUnlocked()) {
      getDao().createOrUpdate(object);
    }
  }

  public QueryBuilder<T, ID> queryBuilder() {
    return getDao().queryBuilder();
  }

  public UpdateBuilder<T, ID> updateBuilder() {
    return getDao().updateBuilder();
  }

  /**
   * Does not check the lock and always returns null; clear() adds the lock check and a transaction
   * around it.
   */
  public Object clearTable() throws SQLException {
    TableUtils.clearTable(getDao().getConnectionSource(), clazz);
    return null;
  }

  public void saveAll(final Collection<T> objects) throws SQLException {
    if (lockStatus.isUnlocked()) {
      // All saves share one transaction, so a SQLException on any object rolls back the objects
      // saved before it; save() also re-checks the lock for each object.
      TransactionManager.callInTransaction(getDao().getConnectionSource(),
          new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
              for (T object : objects) {
                save(object);
              }

              return null;
            }
          }
      );
    }
  }

  public final synchronized Dao<T, ID> getDao() {
    try {
      // Fetched again on every call instead of reusing the field, so a DAO nulled by
      // onDatabaseDisabled is replaced on its next use.
      dao = openHelperProvider.get().getDao(clazz);
      // Only BaseDaoImpl instances are wrapped; any other Dao is returned as the helper gave it.
      if (dao instanceof BaseDaoImpl) {
        dao = wrapperProvider.wrapDao((BaseDaoImpl) dao);
      }
    } catch (SQLException e) {
      Logger.error(TAG, "Exception getting dao for class " + clazz, e);
      // The checked SQLException is logged and rethrown unchecked, so callers of getDao see a
      // RuntimeException, not a SQLException.
      throw new RuntimeException(e);
    }

    return dao;
  }

  public boolean exists(ID id) throws SQLException {
    return getDao().idExists(id);
  }

  public DeleteBuilder<T, ID> deleteBuilder() {
    return getDao().deleteBuilder();
  }

  public void deleteWhere(String fieldName, String value) throws SQLException {
    if (lockStatus.isUnlocked()) {
      DeleteBuilder<T, ID> deleteBuilder = getDao().deleteBuilder();
      deleteBuilder.where().eq(fieldName, value);
      deleteBuilder.delete();
    }
  }

  public void clear() throws SQLException {
    if (lockStatus.isUnlocked()) {
      TransactionManager.callInTransaction(getDao().getConnectionSource(),
          new Callable<Object>() {
            public Object call() throws SQLException {
              return clearTable();
            }
          }
      );
    }
  }

  public void deleteById(ID id) throws SQLException {
    if (lockStatus.isUnlocked()) {
      getDao().deleteById(id);
    }
  }


  public <CT> CT runBatch(Callable<CT> callable) throws Exception {
    return getDao().callBatchTasks(callable);
  }

  /**
   * Binds SQL NULL for a null value; the other bind helpers below follow the same rule for their
   * own types.
   */
  public void bindString(WrappedSQLiteStatement statement, int position, String value) {
    if (value == null) {
      statement.bindNull(position);
    } else {
      statement.bindString(position, value);
    }
  }

  public void bindLong(WrappedSQLiteStatement statement, int position, Long value) {
    if (value == null) {
      statement.bindNull(position);
    } else {
      statement.bindLong(position, value);
    }
  }

  public void bindInteger(WrappedSQLiteStatement statement, int position, Integer value) {
    if (value == null) {
      statement.bindNull(position);
    } else {
      statement.bindLong(position, value);
    }
  }

  public void bindBoolean(WrappedSQLiteStatement statement, int position, Boolean value) {
    if (value == null) {
      statement.bindNull(position);
    } else {
      // Booleans are stored as integers: true binds 1 and false binds 0.
      statement.bindLong(position, value ? 1 : 0);
    }
  }

  @Override
  public synchronized void onDatabaseDisabled(Void message) {
    // Only clears the field; getDao fetches a fresh DAO on its next call.
    dao = null;
  }
}

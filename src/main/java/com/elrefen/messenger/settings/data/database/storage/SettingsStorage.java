/*
 * Persists settings in two ORMLite tables: one row per key, holding serialized JSON with dirty and
 * refresh-pending flags, and a table of queued operations. An operation becomes a dirty setting
 * when its grace period has passed or when it is promoted by id. Each promotion deletes the
 * operation and saves its data as a dirty row, inside settingStorage.runBatch. Reads turn stored
 * JSON back into typed SettingData, using the class that SettingKeyDataMapper picks for the row's
 * key.
 */
package com.elrefen.messenger.settings.data.database.storage;

import com.annimon.stream.Optional;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.elrefen.commons.log.Logger;
import com.elrefen.json.Json;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.data.database.domain.SettingOperationDO;
import com.elrefen.messenger.settings.domain.SettingData;
import com.elrefen.messenger.settings.domain.SettingRequest;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.WrappedOrmLiteStorage;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class SettingsStorage {

  /**
   * Setting rows are keyed by the setting key string, while the operation table below uses numeric
   * ids.
   */
  public final WrappedOrmLiteStorage<SettingDO, String> settingStorage;
  public final WrappedOrmLiteStorage<SettingOperationDO, Long> operationStorage;
  public final SettingKeyDataMapper keyDataMapper;
  public final Json json;
  public final TimeProvider timeProvider;

  @Inject
  public SettingsStorage(OrmLiteSqliteOpenHelperProvider ormLiteSqliteOpenHelperProvider,
      OrmLiteWrapperProvider ormLiteWrapperProvider, SettingKeyDataMapper keyDataMapper, Json json,
      TimeProvider timeProvider, DatabaseDisabledDispatcher databaseDisabledDispatcher,
      StoragesLockStatus storagesLockStatus) {
    settingStorage =
        new WrappedOrmLiteStorage<>(ormLiteSqliteOpenHelperProvider, SettingDO.class,
            ormLiteWrapperProvider, databaseDisabledDispatcher, storagesLockStatus);
    operationStorage =
        new WrappedOrmLiteStorage<>(ormLiteSqliteOpenHelperProvider, SettingOperationDO.class,
            ormLiteWrapperProvider, databaseDisabledDispatcher, storagesLockStatus);
    this.keyDataMapper = keyDataMapper;
    this.json = json;
    this.timeProvider = timeProvider;
  }

  /**
   * Returns empty when no row has the key, or when the query fails, in which case the SQLException
   * is logged. An unknown key still throws IllegalArgumentException from toSettingData, because
   * only SQLException is caught. The cast to T is unchecked, so a wrong T only shows up where the
   * caller uses the value.
   */
  public <T extends SettingData> Optional<T> findSetting(String key) {
    try {
      SettingDO settingDO = settingStorage.queryBuilder().where().eq("key", key).queryForFirst();
      return settingDO == null ? Optional.<T>empty() : Optional.of((T) toSettingData(settingDO));
    } catch (SQLException sqlException) {
      Logger.error("SettingsStorage", sqlException.getMessage(), sqlException);
      return Optional.empty();
    }
  }

  /**
   * Unlike findSetting, a database failure here is rethrown as RuntimeException rather than giving
   * an empty result.
   */
  public Map<String, SettingData> loadDirtySettings() {
    try {
      Map<String, SettingData> dirtyKeysToValueMap = new HashMap<>();
      for (SettingDO setting : settingStorage.queryBuilder().where().eq("dirty", true).query()) {
        dirtyKeysToValueMap.put(setting.getKey(), toSettingData(setting));
      }
      return dirtyKeysToValueMap;
    } catch (SQLException sqlException) {
      throw new RuntimeException("Error loading all dirty settings from database.", sqlException);
    }
  }

  public Set<SettingRequest> loadRefreshPendingRequests() {
    try {
      Set<SettingRequest> dirtyKeysToValueMap = new HashSet<>();
      // Only the key and timestamp columns are fetched, which is all a SettingRequest needs.
      for (SettingDO setting : settingStorage.queryBuilder().selectColumns("key", "timestamp").where()
          .eq("refresh_pending", true).query()) {
        String key = setting.getKey();
        long timestamp = setting.getTimestamp();
        dirtyKeysToValueMap.add(new SettingRequest(key, timestamp));
      }
      return dirtyKeysToValueMap;
    } catch (SQLException sqlException) {
      throw new RuntimeException("Error loading all dirty settings from database.", sqlException);
    }
  }

  /**
   * Runs the expiry sweep inside settingStorage.runBatch, and any failure, checked or not, comes
   * back wrapped in a RuntimeException.
   */
  public void promoteOperations() {
    try {
      settingStorage.runBatch(new Callable<Void>() {
        @Override public Void call() throws Exception {
          promoteExpiredOperations();
          return null;
        }
      });
    } catch (Exception e) {
      throw new RuntimeException("Error trying to promote operations not in grace period", e);
    }
  }

  public final <T extends SettingData> T toSettingData(SettingDO settingDO) {
    // The key, not the JSON, chooses the target class: for example, the key voicemailSettings
    // yields VoicemailSettingsDTO.
    return (T) json.fromJson(settingDO.getData(), keyDataMapper.getDataClass(settingDO.getKey()));
  }

  /**
   * Returns true only if an operation with that id existed. In that case it is deleted, and its
   * key, data and timestamp are saved as a dirty setting. It shares this object's lock with
   * promoteExpiredOperations, so the two promotion paths never run at the same time on one
   * instance.
   */
  public synchronized boolean promoteOperation(final long operationToPromote) {
    try {
      return settingStorage.runBatch(new Callable<Boolean>() {
        @Override public Boolean call() throws Exception {
          SettingOperationDO settingOperationDO =
              operationStorage.queryBuilder().where().eq("_id", operationToPromote).queryForFirst();
          if (settingOperationDO != null) {
            operationStorage.deleteById(operationToPromote);
          }
          if (settingOperationDO != null) {
            saveDirtyRecord(settingOperationDO.getKey(), settingOperationDO.getData(),
                settingOperationDO.getTimestamp());
          }
          return settingOperationDO != null;
        }
      });
    } catch (Exception exception) {
      throw new RuntimeException(
          "Error trying to promote operation with id: " + operationToPromote, exception);
    }
  }

  public void saveDirtySetting(String key, SettingData data, long timestamp) {
    // The timestamp is written into the data object before serialization, so the JSON and the
    // timestamp column hold the same value. The caller's object is modified.
    data.setTimestamp(timestamp);
    saveDirtyRecord(key, json.toJson(data), timestamp);
  }

  public final void saveDirtyRecord(String key, String serializedData, long timestamp) {
    // Built fresh each time, so the object passed to save carries only the key, data, dirty flag
    // and timestamp set here.
    SettingDO settingDO = new SettingDO();
    settingDO.setKey(key);
    settingDO.setData(serializedData);
    settingDO.setDirty(true);
    settingDO.setTimestamp(timestamp);
    try {
      settingStorage.save(settingDO);
    } catch (SQLException sqlException) {
      throw new RuntimeException(
          ProviderAndStringUtils.concat("Error trying to insert or update ", key, " as dirty."),
          sqlException);
    }
  }

  public void saveSetting(String key, SettingData data) {
    saveSettingRecord(key, data, false);
  }

  public final void saveSettingRecord(String key, SettingData data, boolean isPending) {
    SettingDO settingDO = new SettingDO();
    settingDO.setKey(key);
    // Null data stores a null JSON column, and markRefreshPending relies on this to create
    // placeholder rows for keys that have no row yet.
    settingDO.setData(data != null ? json.toJson(data) : null);
    settingDO.setRefreshPending(isPending);
    try {
      settingStorage.save(settingDO);
    } catch (SQLException sqlException) {
      throw new RuntimeException(
          ProviderAndStringUtils.concat("Error trying to insert or update ", key, " as up to date."),
          sqlException);
    }
  }

  /**
   * Keys that already have a row get refresh_pending set through an UPDATE. Keys with no row get a
   * new row with null data and the flag set. An empty argument list does nothing.
   */
  public void markRefreshPending(String... keys) {
    try {
      for (String key : keys) {
        if (settingStorage.exists(key)) {
          UpdateBuilder<SettingDO, String> settingDOUpdateBuilder = settingStorage.updateBuilder();
          settingDOUpdateBuilder.updateColumnValue("refresh_pending", true)
              .where()
              .in("key", keys);
          settingDOUpdateBuilder.update();
        } else {
          saveSettingRecord(key, null, true);
        }
      }
    } catch (SQLException sqlException) {
      throw new RuntimeException(
          "Error marking pending to refresh keys: " + Arrays.toString(keys),
          sqlException);
    }
  }

  // Turns operations whose grace period has passed into dirty settings.
  public final synchronized void promoteExpiredOperations() throws Exception {
    // Time is read once, so every operation is checked against the same instant. The comparison is
    // strict: with timestamp 1000 and grace period 500, an operation is promoted at time 1501 but
    // not at 1500.
    long currentTime = timeProvider.currentTimeMillis();
    for (SettingOperationDO settingOperationDO : operationStorage.findAll()) {
      if (settingOperationDO.getTimestamp() + settingOperationDO.getGracePeriod() < currentTime) {
        // Deleting the operation before saving stops a later sweep from promoting it again.
        operationStorage.deleteById(settingOperationDO.getId());
        saveDirtyRecord(
            settingOperationDO.getKey(),
            settingOperationDO.getData(), settingOperationDO.getTimestamp());
      }
    }
  }
}

package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A local change held back for a grace period (so it can still be undone) before it becomes a
 * dirty setting.
 */
@DatabaseTable(tableName = "setting_operations")
public class SettingOperationDO {

  @DatabaseField(generatedId = true, columnName = "_id") public long id;
  @DatabaseField(columnName = "key") public String key;
  @DatabaseField(columnName = "data") public String data;
  @DatabaseField(columnName = "timestamp") public long timestamp;
  @DatabaseField(columnName = "grace_period") public long gracePeriod;

  public long getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getData() {
    return data;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public long getGracePeriod() {
    return gracePeriod;
  }
}

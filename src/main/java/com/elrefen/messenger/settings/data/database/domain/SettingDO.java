package com.elrefen.messenger.settings.data.database.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A setting row: its JSON value by key, dirty while a local change waits to be pushed, and
 * refresh_pending while the server's value waits to be fetched.
 */
@DatabaseTable(tableName = "settings")
public class SettingDO {

  @DatabaseField(id = true, columnName = "key") public String key;
  @DatabaseField(columnName = "data") public String data;
  @DatabaseField(columnName = "dirty") public boolean dirty;
  @DatabaseField(columnName = "refresh_pending") public boolean refreshPending;
  @DatabaseField(columnName = "timestamp") public long timestamp;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public void setRefreshPending(boolean refreshPending) {
    this.refreshPending = refreshPending;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}

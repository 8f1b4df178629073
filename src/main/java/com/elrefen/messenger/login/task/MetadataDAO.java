package com.elrefen.messenger.login.task;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Android internal table that provides the language set.
 */
@DatabaseTable(tableName = "android_metadata")
public class MetadataDAO {

  /**
   * Maps the locale column of the android_metadata table.
   */
  @DatabaseField
  public String locale;
}

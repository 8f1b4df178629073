package com.elrefen.storage.multidatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Hands out the open helper of the database in use (the selected account's one).
 */
public interface OrmLiteSqliteOpenHelperProvider {
  OrmLiteSqliteOpenHelper get();
}

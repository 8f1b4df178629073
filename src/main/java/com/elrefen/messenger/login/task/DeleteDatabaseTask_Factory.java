/*
 * Dagger factory that creates a DeleteDatabaseTask from an Android Context and an OrmLite
 * open-helper provider, both taken from its providers on each get() call.
 */
package com.elrefen.messenger.login.task;

import android.content.Context;

import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDatabaseTask_Factory implements Factory<DeleteDatabaseTask> {
  public final Provider<Context> contextProvider;

  /**
   * A Dagger Provider wrapping an OrmLiteSqliteOpenHelperProvider, so its get() yields that helper
   * provider itself.
   */
  public final Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider;

  public DeleteDatabaseTask_Factory(
      Provider<Context> contextProvider,
      Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DeleteDatabaseTask get() {
    return new DeleteDatabaseTask(contextProvider.get(), openHelperProvider.get());
  }
}

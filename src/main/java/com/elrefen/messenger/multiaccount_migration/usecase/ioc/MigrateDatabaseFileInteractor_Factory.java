/*
 * Dagger Factory that builds a new MigrateDatabaseFileInteractor on every get. It takes a Context
 * and a DataBaseNameProvider from its two providers, in constructor order.
 */
package com.elrefen.messenger.multiaccount_migration.usecase.ioc;

import android.content.Context;

import com.elrefen.messenger.multiaccount.storage.database.DataBaseNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateDatabaseFileInteractor_Factory implements Factory<MigrateDatabaseFileInteractor> {

  public Provider<Context> contextProvider;

  public Provider<DataBaseNameProvider> nameProviderProvider;

  @Override
  public MigrateDatabaseFileInteractor get() {
    return new MigrateDatabaseFileInteractor(contextProvider.get(), nameProviderProvider.get());
  }

}

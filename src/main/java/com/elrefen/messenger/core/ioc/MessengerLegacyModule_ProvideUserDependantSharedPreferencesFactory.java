/*
 * Supplies SharedPreferences from the module's provideAccountSharedPreferences, which receives a
 * StoragesLockStatus and a SharedPreferencesForUserProvider. Both are fetched from their providers
 * on each get(), so the module sees whatever those providers return at that moment. The result is
 * null-checked before it is handed out.
 */
package com.elrefen.messenger.core.ioc;

import android.content.SharedPreferences;

import com.elrefen.common.datasource.ioc.SharedPreferencesForUserProvider;
import com.elrefen.storage.StoragesLockStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideUserDependantSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final MessengerLegacyModule module;

  /**
   * Resolved lazily inside get(), never in the constructor.
   */
  public final Provider<StoragesLockStatus> lockStatusProvider;

  public final Provider<SharedPreferencesForUserProvider> sharedPreferencesForUserProvider;

  /**
   * Keeps references only; no dependency is created here.
   */
  public MessengerLegacyModule_ProvideUserDependantSharedPreferencesFactory(MessengerLegacyModule module, Provider<StoragesLockStatus> lockStatusProvider, Provider<SharedPreferencesForUserProvider> sharedPreferencesForUserProvider) {
    this.module = module;
    this.lockStatusProvider = lockStatusProvider;
    this.sharedPreferencesForUserProvider = sharedPreferencesForUserProvider;
  }

  @Override
  public SharedPreferences get() {
    // The lock status is fetched before the per-user provider; a null result is rejected with
    // NullPointerException so dependents never receive null preferences.
    return Preconditions.checkNotNull(
        module.provideAccountSharedPreferences(lockStatusProvider.get(), sharedPreferencesForUserProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

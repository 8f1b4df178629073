/*
 * Supplies a SharedPreferencesKeyValueStorage from the module's provideGlobalPrefsStorage, which
 * takes a DeferredFactory, a SharedPreferences and a JobDispatcher. Each of the three is pulled
 * from its own provider on every get() call and passed in that fixed order. A null result from the
 * module raises NullPointerException instead of reaching dependents.
 */
package com.elrefen.messenger.core.ioc;

import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideSharedPreferencesKeyValueStorageFactory implements Factory<SharedPreferencesKeyValueStorage> {
  public final MessengerLegacyModule module;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Whichever SharedPreferences this provider yields is the one the resulting storage reads and
   * writes.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<JobDispatcher> dispatcherProvider;

  /**
   * Only stores the module and the providers; none of them is called until get().
   */
  public MessengerLegacyModule_ProvideSharedPreferencesKeyValueStorageFactory(MessengerLegacyModule module, Provider<DeferredFactory> deferredFactoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<JobDispatcher> dispatcherProvider) {
    this.module = module;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SharedPreferencesKeyValueStorage get() {
    // Java evaluates the arguments left to right, so the DeferredFactory provider runs first, and
    // a provider that throws stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideGlobalPrefsStorage(deferredFactoryProvider.get(), preferencesProvider.get(), dispatcherProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a KeyValueStorageFactory on demand from four injected providers, passing one instance
 * from each to its constructor in a fixed order. The providers are kept for the life of this
 * factory, so each get call asks them again and returns a new KeyValueStorageFactory.
 */
package com.elrefen.commons.util.persistence.uservariablestorage;

import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyValueStorageFactory_Factory implements Factory<KeyValueStorageFactory> {
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Has the same type as sharedPreferencesProvider, so only the argument position tells the two
   * apart; swapping them would compile and pass the wrong preferences.
   */
  public final Provider<SharedPreferences> userSharedPreferencesProvider;

  public KeyValueStorageFactory_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SharedPreferences> userSharedPreferencesProvider) {  
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public KeyValueStorageFactory get() {  
    return new KeyValueStorageFactory(deferredFactoryProvider.get(), jobDispatcherProvider.get(), sharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }
}

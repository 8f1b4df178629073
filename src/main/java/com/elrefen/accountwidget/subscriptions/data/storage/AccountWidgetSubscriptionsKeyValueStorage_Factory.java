/*
 * Supplies AccountWidgetSubscriptionsKeyValueStorage instances from three providers, a
 * DeferredFactory, a KeyValueStorage and a Json, which the constructor stores as final fields.
 */
package com.elrefen.accountwidget.subscriptions.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetSubscriptionsKeyValueStorage_Factory
    implements Factory<AccountWidgetSubscriptionsKeyValueStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<Json> jsonProvider;

  /**
   * Takes the providers in the order the storage constructor takes its arguments, with
   * DeferredFactory first. In the current-subscription storage factory, KeyValueStorage comes
   * first.
   */
  public AccountWidgetSubscriptionsKeyValueStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<Json> jsonProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AccountWidgetSubscriptionsKeyValueStorage get() {
    // Each call builds a new storage from freshly resolved providers.
    return new AccountWidgetSubscriptionsKeyValueStorage(
        deferredFactoryProvider.get(), keyValueStorageProvider.get(), jsonProvider.get());
  }
}

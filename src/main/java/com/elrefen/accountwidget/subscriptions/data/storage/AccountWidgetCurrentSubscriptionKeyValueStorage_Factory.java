/*
 * Supplies AccountWidgetCurrentSubscriptionKeyValueStorage instances that pair a KeyValueStorage
 * with a Json instance, both taken from providers fixed in the constructor.
 */
package com.elrefen.accountwidget.subscriptions.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetCurrentSubscriptionKeyValueStorage_Factory
    implements Factory<AccountWidgetCurrentSubscriptionKeyValueStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<Json> jsonProvider;

  public AccountWidgetCurrentSubscriptionKeyValueStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Json> jsonProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AccountWidgetCurrentSubscriptionKeyValueStorage get() {
    // Nothing is cached here: every call makes a new storage wrapper around whatever
    // KeyValueStorage and Json the providers return at that moment.
    return new AccountWidgetCurrentSubscriptionKeyValueStorage(
        keyValueStorageProvider.get(), jsonProvider.get());
  }
}

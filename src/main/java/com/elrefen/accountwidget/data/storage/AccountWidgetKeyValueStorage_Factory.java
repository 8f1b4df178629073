/*
 * Builds a new AccountWidgetKeyValueStorage on each get(), resolving the deferred factory, the
 * underlying KeyValueStorage and the Json instance in that order. All three fields must be set
 * before get() is called.
 */
package com.elrefen.accountwidget.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetKeyValueStorage_Factory implements Factory<AccountWidgetKeyValueStorage> {
  public  Provider<DeferredFactory> deferredFactory;

  public  Provider<KeyValueStorage> keyValueStorage;

  public  Provider<Json> json;

  @Override
  public AccountWidgetKeyValueStorage get() {
    return new AccountWidgetKeyValueStorage(deferredFactory.get(), keyValueStorage.get(), json.get());
  }
}

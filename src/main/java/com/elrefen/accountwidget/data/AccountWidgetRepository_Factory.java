/*
 * Builds a new AccountWidgetRepository on each get() from the current instances of its three
 * providers. The provider fields are plain public fields, so they must be assigned before get() is
 * called.
 */
package com.elrefen.accountwidget.data;

import com.elrefen.accountwidget.data.api.AccountWidgetApiClient;
import com.elrefen.accountwidget.data.storage.AccountWidgetKeyValueStorage;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetRepository_Factory implements Factory<AccountWidgetRepository> {
  public  Provider<AccountWidgetApiClient> apiClient;

  public  Provider<AccountWidgetKeyValueStorage> keyValueStorage;

  public  Provider<TimeProvider> timeProvider;

  @Override
  public AccountWidgetRepository get() {
    return new AccountWidgetRepository(apiClient.get(), keyValueStorage.get(), timeProvider.get());
  }
}

/*
 * Supplies AccountWidgetSubscriptionsRepository instances that combine a key-value storage and an
 * API client. Both come from providers fixed at construction.
 */
package com.elrefen.accountwidget.subscriptions.data;

import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetSubscriptionsRepository_Factory
    implements Factory<AccountWidgetSubscriptionsRepository> {
  public final Provider<AccountWidgetSubscriptionsKeyValueStorage> subscriptionsStorageProvider;

  public final Provider<AccountWidgetSubscriptionsApiClient> apiClientProvider;

  /**
   * The parameter order, storage then API client, matches the repository constructor. The two
   * providers have different type arguments, so swapping them would not compile.
   */
  public AccountWidgetSubscriptionsRepository_Factory(
      Provider<AccountWidgetSubscriptionsKeyValueStorage> subscriptionsStorageProvider,
      Provider<AccountWidgetSubscriptionsApiClient> apiClientProvider) {
    this.subscriptionsStorageProvider = subscriptionsStorageProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AccountWidgetSubscriptionsRepository get() {
    // Because of Java's left-to-right argument evaluation, the storage provider is resolved before
    // the API client provider. A new repository is returned on each call.
    return new AccountWidgetSubscriptionsRepository(
        subscriptionsStorageProvider.get(), apiClientProvider.get());
  }
}

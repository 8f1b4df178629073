/*
 * Supplies AccountWidgetCurrentSubscriptionRepository instances from one key-value storage
 * provider passed in through the constructor.
 */
package com.elrefen.accountwidget.subscriptions.data;

import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetCurrentSubscriptionRepository_Factory
    implements Factory<AccountWidgetCurrentSubscriptionRepository> {
  /**
   * Final and set once in the constructor, so the factory asks the same provider on every get()
   * call.
   */
  public final Provider<AccountWidgetCurrentSubscriptionKeyValueStorage>
      currentSubscriptionStorageProvider;

  public AccountWidgetCurrentSubscriptionRepository_Factory(
      Provider<AccountWidgetCurrentSubscriptionKeyValueStorage>
          currentSubscriptionStorageProvider) {
    this.currentSubscriptionStorageProvider = currentSubscriptionStorageProvider;
  }

  @Override
  public AccountWidgetCurrentSubscriptionRepository get() {
    // Calls the storage provider again for each new repository. The factory holds no instance
    // itself, so whether the storage is shared is up to the provider.
    return new AccountWidgetCurrentSubscriptionRepository(
        currentSubscriptionStorageProvider.get());
  }
}

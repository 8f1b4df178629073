/*
 * Builds ShouldRefreshCurrentSubscription from the current-subscription repository and a
 * TimeProvider, the same two inputs the set-as-requested factory uses. Both are read from public
 * settable fields.
 */
package com.elrefen.accountwidget.subscriptions.domain;

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRefreshCurrentSubscription_Factory
    implements Factory<ShouldRefreshCurrentSubscription> {
  public Provider<AccountWidgetCurrentSubscriptionRepository>
      currentSubscriptionRepositoryProvider;

  public Provider<TimeProvider> timeProvider;

  @Override
  public ShouldRefreshCurrentSubscription get() {
    // Both fields are dereferenced here, so each must be set before the first call.
    return new ShouldRefreshCurrentSubscription(
        currentSubscriptionRepositoryProvider.get(), timeProvider.get());
  }
}

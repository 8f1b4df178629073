/*
 * Builds SetCurrentWidgetSubscriptionAsRequested from the current-subscription repository and a
 * TimeProvider, reading both from public settable fields at each get() call.
 */
package com.elrefen.accountwidget.subscriptions.domain;

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentWidgetSubscriptionAsRequested_Factory
    implements Factory<SetCurrentWidgetSubscriptionAsRequested> {
  public Provider<AccountWidgetCurrentSubscriptionRepository>
      currentSubscriptionRepositoryProvider;

  /**
   * Must be assigned before get(), or the call throws NullPointerException.
   */
  public Provider<TimeProvider> timeProvider;

  @Override
  public SetCurrentWidgetSubscriptionAsRequested get() {
    return new SetCurrentWidgetSubscriptionAsRequested(
        currentSubscriptionRepositoryProvider.get(), timeProvider.get());
  }
}

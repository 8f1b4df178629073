/*
 * Builds a new StatisticsConfig on each get() call from four dependencies. The user info and
 * subscription features config are resolved immediately, while the account lookups are handed over
 * as Lazy wrappers. Those are resolved only when StatisticsConfig asks for them.
 */
package com.elrefen.statistics.ioc;

import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsConfig_Factory implements Factory<StatisticsConfig> {
  public final Provider<UserInfo> userInfoProvider;

  public final Provider<GetUserSubscriptionFeaturesConfig> subscriptionFeaturesConfigProvider;

  public final Provider<GetUserAccounts> getUserAccountsProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  /**
   * Only stores the four providers; none is resolved while the factory is being built.
   */
  public StatisticsConfig_Factory(Provider<UserInfo> userInfoProvider,
      Provider<GetUserSubscriptionFeaturesConfig> subscriptionFeaturesConfigProvider,
      Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    this.userInfoProvider = userInfoProvider;
    this.subscriptionFeaturesConfigProvider = subscriptionFeaturesConfigProvider;
    this.getUserAccountsProvider = getUserAccountsProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  @Override
  public StatisticsConfig get() {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls provider.get() at most once, on
    // its first use, and caches the result; each StatisticsConfig gets its own pair of wrappers.
    // So GetUserAccounts and HasLoggedAccount are never built for a config that never asks for
    // them.
    return new StatisticsConfig(userInfoProvider.get(), subscriptionFeaturesConfigProvider.get(), DoubleCheck.lazy(getUserAccountsProvider), DoubleCheck.lazy(hasLoggedAccountProvider));
  }
}

package com.elrefen.statistics.ioc;

import com.annimon.stream.Optional;
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.domain.User;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The values of the analytics user properties (AnalyticsUserPropertiesUpdater), read afresh on each
 * call.
 */
public class StatisticsConfig {

  public final UserInfo userInfo;
  public final GetUserSubscriptionFeaturesConfig subscriptionFeaturesConfig;
  public final Lazy<GetUserAccounts> getUserAccounts;
  public final Lazy<HasLoggedAccount> hasLoggedAccount;

  @Inject
  public StatisticsConfig(UserInfo userInfo, GetUserSubscriptionFeaturesConfig subscriptionFeaturesConfig,
      Lazy<GetUserAccounts> getUserAccounts, Lazy<HasLoggedAccount> hasLoggedAccount) {
    this.userInfo = userInfo;
    this.subscriptionFeaturesConfig = subscriptionFeaturesConfig;
    this.getUserAccounts = getUserAccounts;
    this.hasLoggedAccount = hasLoggedAccount;
  }

  /** Whether the user administers the subscription. */
  public boolean isAdmin() {
    return subscriptionFeaturesConfig.execute().isSubscriptionAdmin();
  }

  /** Whether more than one account is logged in on the device. */
  public boolean isMultiLogin() {
    return getUserAccounts.get().getAccounts().size() > 1;
  }

  public boolean isLogged() {
    return hasLoggedAccount.get().get();
  }

  /** The current user's id; empty when there is no current user. */
  public Optional<String> sessionData() {
    return userInfo.getCurrentUser().map(User::getId);
  }
}

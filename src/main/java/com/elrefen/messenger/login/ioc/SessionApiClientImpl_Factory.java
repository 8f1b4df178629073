/*
 * Factory that builds a new SessionApiClientImpl on each get(). It asks each of its five providers
 * for a value at that moment. It passes the values in constructor order: SystemUtils, AppUtils,
 * Neo, MarketingTracker, Login4pConfigFlags.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.tracking.MarketingTracker;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionApiClientImpl_Factory implements Factory<SessionApiClientImpl> {
  public final Provider<SystemUtils> systemUtilsProvider;

  public final Provider<AppUtils> appUtilsProvider;

  public final Provider<Neo> neoProvider;

  public final Provider<MarketingTracker> marketingTrackerProvider;

  public final Provider<Login4pConfigFlags> loginFlagsProvider;

  public SessionApiClientImpl_Factory(
      Provider<SystemUtils> systemUtilsProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<Neo> neoProvider,
      Provider<MarketingTracker> marketingTrackerProvider,
      Provider<Login4pConfigFlags> loginFlagsProvider) {
    this.systemUtilsProvider = systemUtilsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.neoProvider = neoProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.loginFlagsProvider = loginFlagsProvider;
  }

  @Override
  public SessionApiClientImpl get() {
    // The argument order must match the SessionApiClientImpl constructor; all five parameter types
    // differ, so a swap fails to compile instead of wiring the wrong value.
    return new SessionApiClientImpl(
        systemUtilsProvider.get(),
        appUtilsProvider.get(),
        neoProvider.get(),
        marketingTrackerProvider.get(),
        loginFlagsProvider.get());
  }
}

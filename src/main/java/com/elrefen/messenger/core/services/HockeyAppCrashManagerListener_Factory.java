/*
 * Dagger Factory whose get builds a new HockeyAppCrashManagerListener from the UserInfo and
 * AppUtils providers; both provider fields must be set before get is called.
 */
package com.elrefen.messenger.core.services;

import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HockeyAppCrashManagerListener_Factory implements Factory<HockeyAppCrashManagerListener> {
  public Provider<UserInfo> userInfoProvider;
  public Provider<AppUtils> appUtilsProvider;

  @Override
  public HockeyAppCrashManagerListener get() {
    return new HockeyAppCrashManagerListener(userInfoProvider.get(), appUtilsProvider.get());
  }
}

/*
 * Dagger factory that builds an IpCommsLineSelectorNavigator from an Activity and a
 * LogoutActionProvider. It creates a new navigator on each get call, with both values fetched from
 * their providers at that point.
 */
package com.elrefen.messenger.ipcommlineselector;

import android.app.Activity;

import com.elrefen.messenger.settings.actions.LogoutActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorNavigator_Factory implements Factory<IpCommsLineSelectorNavigator> {
  public Provider<Activity> activityProvider;

  public Provider<LogoutActionProvider> logoutActionProviderProvider;

  @Override
  public IpCommsLineSelectorNavigator get() {
    return new IpCommsLineSelectorNavigator(activityProvider.get(), logoutActionProviderProvider.get());
  }
}

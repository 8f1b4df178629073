/*
 * Dagger factory that builds a new DebugSettingsNavigator on every get(). It pulls the activity
 * and the leak command from their providers at that moment, not at construction.
 */
package com.elrefen.messenger.settingsdetail;

import android.app.Activity;

import com.elrefen.logging.debug.leak_canary.ShowLeakActivityActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsNavigator_Factory implements Factory<DebugSettingsNavigator> {
  public final Provider<Activity> activityProvider;

  public final Provider<ShowLeakActivityActionCommand> showLeakActivityActionCommandProvider;

  public DebugSettingsNavigator_Factory(
      Provider<Activity> activityProvider,
      Provider<ShowLeakActivityActionCommand> showLeakActivityActionCommandProvider) {
    this.activityProvider = activityProvider;
    this.showLeakActivityActionCommandProvider = showLeakActivityActionCommandProvider;
  }

  @Override
  public DebugSettingsNavigator get() {
    // Providers are read in constructor parameter order. No instance is cached, so two calls give
    // two navigators.
    return new DebugSettingsNavigator(
        activityProvider.get(), showLeakActivityActionCommandProvider.get());
  }
}

/*
 * Dagger factory that builds a KillApplicationAndOpenMainScreenAction from an application Context
 * provider and an AlarmManager provider.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KillApplicationAndOpenMainScreenAction_Factory implements Factory<KillApplicationAndOpenMainScreenAction> {
  public final Provider<Context> appContextProvider;

  public final Provider<AlarmManager> alarmManagerProvider;

  public KillApplicationAndOpenMainScreenAction_Factory(Provider<Context> appContextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public KillApplicationAndOpenMainScreenAction get() {
    return new KillApplicationAndOpenMainScreenAction(appContextProvider.get(), alarmManagerProvider.get());
  }
}

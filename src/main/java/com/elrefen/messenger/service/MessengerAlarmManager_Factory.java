/*
 * Dagger factory that builds a MessengerAlarmManager, asking the injected provider for an
 * AlarmManager on each get call and passing it to the constructor.
 */
package com.elrefen.messenger.service;

import android.app.AlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerAlarmManager_Factory implements Factory<MessengerAlarmManager> {
  public final Provider<AlarmManager> alarmManagerProvider;

  public MessengerAlarmManager_Factory(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public MessengerAlarmManager get() {
    return new MessengerAlarmManager(alarmManagerProvider.get());
  }
}

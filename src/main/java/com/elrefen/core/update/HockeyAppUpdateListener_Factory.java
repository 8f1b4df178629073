/*
 * Creates a new HockeyAppUpdateListener on every get() from the dispatcher and notification
 * providers. Both must be set beforehand, since they are used without checks.
 */
package com.elrefen.core.update;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HockeyAppUpdateListener_Factory implements Factory<HockeyAppUpdateListener> {
  public  Provider<JobDispatcher>  dispatcherProvider;

  public  Provider<ShowHockeyAppNotification>  notificationProvider;

  @Override public HockeyAppUpdateListener get() {
    return new HockeyAppUpdateListener(dispatcherProvider.get(), notificationProvider.get());
  }
}

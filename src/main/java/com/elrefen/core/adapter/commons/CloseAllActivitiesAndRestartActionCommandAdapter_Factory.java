/*
 * Creates a CloseAllActivitiesAndRestartActionCommandAdapter bound to the Activity from its
 * provider. That field must be set before get(), and each call builds a new adapter.
 */
package com.elrefen.core.adapter.commons;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseAllActivitiesAndRestartActionCommandAdapter_Factory
    implements Factory<CloseAllActivitiesAndRestartActionCommandAdapter> {
  public Provider<Activity> activityProvider;

  @Override
  public CloseAllActivitiesAndRestartActionCommandAdapter get() {
    return new CloseAllActivitiesAndRestartActionCommandAdapter(activityProvider.get());
  }
}

/*
 * Supplies CloseActivityActionCommand objects. The Activity provider is queried on every get(), so
 * each command wraps whichever Activity that provider returns at that moment.
 */
package com.elrefen.accountwidget.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseActivityActionCommand_Factory
    implements Factory<CloseActivityActionCommand> {
  public final Provider<Activity> activityProvider;

  public CloseActivityActionCommand_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseActivityActionCommand get() {
    return new CloseActivityActionCommand(activityProvider.get());
  }
}

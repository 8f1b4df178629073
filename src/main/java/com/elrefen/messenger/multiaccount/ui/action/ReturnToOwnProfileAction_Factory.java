/*
 * Dagger factory for ReturnToOwnProfileAction; get() resolves the activity provider on each call
 * and returns a new action bound to that activity.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnToOwnProfileAction_Factory implements Factory<ReturnToOwnProfileAction> {
  public final Provider<Activity> activityProvider;

  public ReturnToOwnProfileAction_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ReturnToOwnProfileAction get() {
    return new ReturnToOwnProfileAction(activityProvider.get());
  }
}

/*
 * Produces SaveWidgetSettingsAndCloseActivityActionCommand objects that pair an Activity with an
 * UpdateAccountWidgetAction. Both providers are fixed at construction, and nothing is created
 * until get() is called.
 */
package com.elrefen.accountwidget.ui;

import android.app.Activity;

import com.elrefen.accountwidget.action.UpdateAccountWidgetAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWidgetSettingsAndCloseActivityActionCommand_Factory
    implements Factory<SaveWidgetSettingsAndCloseActivityActionCommand> {
  public final Provider<Activity> activityProvider;

  public final Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider;

  public SaveWidgetSettingsAndCloseActivityActionCommand_Factory(
      Provider<Activity> activityProvider,
      Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider) {
    this.activityProvider = activityProvider;
    this.updateAccountWidgetActionProvider = updateAccountWidgetActionProvider;
  }

  @Override
  public SaveWidgetSettingsAndCloseActivityActionCommand get() {
    // Builds a new command on each call, passing the Activity first and the update action second,
    // in the order the command's constructor expects.
    return new SaveWidgetSettingsAndCloseActivityActionCommand(
        activityProvider.get(), updateAccountWidgetActionProvider.get());
  }
}

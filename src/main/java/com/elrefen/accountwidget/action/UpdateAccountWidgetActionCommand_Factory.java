/*
 * Builds an UpdateAccountWidgetActionCommand on each get(). The Context is resolved at once, but
 * the AppWidgetManager provider is handed over as it is, so when or whether a manager instance is
 * obtained is left to the command.
 */
package com.elrefen.accountwidget.action;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountWidgetActionCommand_Factory
    implements Factory<UpdateAccountWidgetActionCommand> {
  public final Provider<Context> contextProvider;
  public final Provider<AppWidgetManager> appWidgetManagerProvider;

  public UpdateAccountWidgetActionCommand_Factory(
      Provider<Context> contextProvider, Provider<AppWidgetManager> appWidgetManagerProvider) {
    this.contextProvider = contextProvider;
    this.appWidgetManagerProvider = appWidgetManagerProvider;
  }

  @Override
  public UpdateAccountWidgetActionCommand get() {
    return new UpdateAccountWidgetActionCommand(contextProvider.get(), appWidgetManagerProvider);
  }
}

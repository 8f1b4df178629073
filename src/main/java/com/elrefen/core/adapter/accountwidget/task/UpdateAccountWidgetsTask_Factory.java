/*
 * Builds UpdateAccountWidgetsTask instances for injection. It resolves the update-widget action
 * from its provider when get() runs, not when the factory is constructed.
 */
package com.elrefen.core.adapter.accountwidget.task;

import com.elrefen.accountwidget.action.UpdateAccountWidgetAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountWidgetsTask_Factory implements Factory<UpdateAccountWidgetsTask> {
  public final Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider;

  public UpdateAccountWidgetsTask_Factory(
      Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider) {
    this.updateAccountWidgetActionProvider = updateAccountWidgetActionProvider;
  }

  @Override
  public UpdateAccountWidgetsTask get() {
    // Each call constructs a new task around whatever action the provider returns at that moment.
    return new UpdateAccountWidgetsTask(updateAccountWidgetActionProvider.get());
  }
}

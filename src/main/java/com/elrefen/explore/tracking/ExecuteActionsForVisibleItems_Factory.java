/*
 * Builds ExecuteActionsForVisibleItems from two dependencies, the GetVisibleViews lookup and the
 * GetViewAction step, each fetched from its provider.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteActionsForVisibleItems_Factory implements Factory<ExecuteActionsForVisibleItems> {
  public Provider<GetVisibleViews> getVisibleViewsProvider;

  public Provider<GetViewAction> getViewActionProvider;

  @Override
  public ExecuteActionsForVisibleItems get() {
    // Visible-view lookup comes first and view action second, matching the constructor's parameter
    // order.
    return new ExecuteActionsForVisibleItems(getVisibleViewsProvider.get(), getViewActionProvider.get());
  }
}

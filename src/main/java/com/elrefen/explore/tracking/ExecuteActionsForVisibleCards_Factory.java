/*
 * Supplies ExecuteActionsForVisibleCards, giving it the GetVisibleViews instance that the injected
 * provider returns when get() runs.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteActionsForVisibleCards_Factory implements Factory<ExecuteActionsForVisibleCards> {
  public Provider<GetVisibleViews> getVisibleViewsProvider;

  @Override
  public ExecuteActionsForVisibleCards get() {
    return new ExecuteActionsForVisibleCards(getVisibleViewsProvider.get());
  }
}

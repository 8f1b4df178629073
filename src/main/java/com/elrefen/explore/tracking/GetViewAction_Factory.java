/*
 * Supplies GetViewAction, constructing it around the ExecuteActionsForVisibleCards instance that
 * the injected provider returns at call time.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetViewAction_Factory implements Factory<GetViewAction> {
  public Provider<ExecuteActionsForVisibleCards> executeActionsForVisibleCardsProvider;

  @Override
  public GetViewAction get() {
    return new GetViewAction(executeActionsForVisibleCardsProvider.get());
  }
}

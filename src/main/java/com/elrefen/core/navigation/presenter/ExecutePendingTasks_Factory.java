/*
 * Creates a new ExecutePendingTasks on each get(), pulling one dependency from each provider field
 * in constructor order.
 */
package com.elrefen.core.navigation.presenter;

import com.elrefen.messenger.pendingtasks.PendingTasksActionFactory;
import com.elrefen.messenger.pendingtasks.interactor.GetPendingTaskToExecute;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutePendingTasks_Factory implements Factory<ExecutePendingTasks> {
  /**
   * get() dereferences both public provider fields, so they must be assigned first; a null one
   * throws NullPointerException.
   */
  public Provider<GetPendingTaskToExecute> pendingTaskProvider;
  public Provider<PendingTasksActionFactory> actionFactoryProvider;

  @Override
  public ExecutePendingTasks get() {
    return new ExecutePendingTasks(pendingTaskProvider.get(), actionFactoryProvider.get());
  }
}

/*
 * Creates a new MarkShouldShowPendingTask per get() from the provider's PendingTaskState, the same
 * input type passed to HasPendingTaskToExecute and IsIpCommsLineSelectorPendingTask.
 */
package com.elrefen.core.navigation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkShouldShowPendingTask_Factory implements Factory<MarkShouldShowPendingTask> {
  public Provider<PendingTaskState> pendingTaskStateProvider;

  @Override
  public MarkShouldShowPendingTask get() {
    return new MarkShouldShowPendingTask(pendingTaskStateProvider.get());
  }
}

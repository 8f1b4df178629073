/*
 * Creates a new IsIpCommsLineSelectorPendingTask on each get() from the PendingTaskState its
 * provider yields. The provider field must be set first, or get() throws NullPointerException.
 */
package com.elrefen.core.navigation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsIpCommsLineSelectorPendingTask_Factory
    implements Factory<IsIpCommsLineSelectorPendingTask> {
  public Provider<PendingTaskState> pendingTaskStateProvider;

  @Override
  public IsIpCommsLineSelectorPendingTask get() {
    return new IsIpCommsLineSelectorPendingTask(pendingTaskStateProvider.get());
  }
}

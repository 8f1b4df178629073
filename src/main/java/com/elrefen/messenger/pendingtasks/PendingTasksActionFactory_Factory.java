/*
 * Dagger factory building a PendingTasksActionFactory on each get(). No constructor sets its
 * public, non-final taskBuilder, so that field must be assigned before get() dereferences it.
 */
package com.elrefen.messenger.pendingtasks;

import com.elrefen.messenger.pendingtasks.domain.ExecutableTaskBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTasksActionFactory_Factory
    implements Factory<PendingTasksActionFactory> {
  public Provider<ExecutableTaskBuilder> taskBuilder;

  @Override
  public PendingTasksActionFactory get() {
    return new PendingTasksActionFactory(taskBuilder.get());
  }
}

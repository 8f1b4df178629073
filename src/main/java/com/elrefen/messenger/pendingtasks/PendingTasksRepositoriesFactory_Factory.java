/*
 * Dagger factory for PendingTasksRepositoriesFactory. Each get() resolves a TaskRepositoryBuilder
 * from its provider and wraps it in a new instance. PendingTasksRepository uses the result to map
 * task names and types to repositories.
 */
package com.elrefen.messenger.pendingtasks;

import com.elrefen.messenger.pendingtasks.domain.TaskRepositoryBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTasksRepositoriesFactory_Factory
    implements Factory<PendingTasksRepositoriesFactory> {
  public final Provider<TaskRepositoryBuilder> taskRepositoryBuilderProvider;

  public PendingTasksRepositoriesFactory_Factory(
      Provider<TaskRepositoryBuilder> taskRepositoryBuilderProvider) {
    this.taskRepositoryBuilderProvider = taskRepositoryBuilderProvider;
  }

  @Override
  public PendingTasksRepositoriesFactory get() {
    return new PendingTasksRepositoriesFactory(taskRepositoryBuilderProvider.get());
  }
}

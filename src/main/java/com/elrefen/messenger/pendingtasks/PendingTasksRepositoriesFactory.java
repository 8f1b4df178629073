/*
 * Finds TaskRepository instances by name through the injected TaskRepositoryBuilder, returning an
 * Optional that may be empty. findRepository uses the TaskType's toString() as the name, so the
 * lookup key is exactly that string form.
 */
package com.elrefen.messenger.pendingtasks;

import com.annimon.stream.Optional;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskRepositoryBuilder;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import javax.inject.Inject;

public class PendingTasksRepositoriesFactory {
  public final TaskRepositoryBuilder taskRepositoryBuilder;

  @Inject
  public PendingTasksRepositoriesFactory(TaskRepositoryBuilder taskRepositoryBuilder) {
    this.taskRepositoryBuilder = taskRepositoryBuilder;
  }

  public Optional<TaskRepository> findRepository(TaskType task) {
    return findRepositoryByName(task.toString());
  }

  public Optional<TaskRepository> findRepositoryByName(String repositoryName) {
    return taskRepositoryBuilder.findRepository(repositoryName);
  }
}

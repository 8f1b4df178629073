/*
 * Injectable wrapper that turns a TaskType into an ExecutableTask by delegating to the injected
 * ExecutableTaskBuilder. It adds no state or checks of its own.
 */
package com.elrefen.messenger.pendingtasks;

import com.elrefen.messenger.pendingtasks.domain.ExecutableTask;
import com.elrefen.messenger.pendingtasks.domain.ExecutableTaskBuilder;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import javax.inject.Inject;

public class PendingTasksActionFactory {

  public final ExecutableTaskBuilder taskBuilder;

  @Inject
  public PendingTasksActionFactory(ExecutableTaskBuilder taskBuilder) {
    this.taskBuilder = taskBuilder;
  }

  public ExecutableTask createTask(TaskType action) {
    return taskBuilder.getTask(action);
  }
}

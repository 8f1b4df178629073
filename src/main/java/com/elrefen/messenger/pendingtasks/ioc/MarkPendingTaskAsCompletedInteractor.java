/*
 * Marks a pending task as done by asking the pending tasks repository to remove the entry for that
 * task type.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.PendingTasksRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;

import javax.inject.Inject;

public class MarkPendingTaskAsCompletedInteractor implements MarkPendingTaskAsCompleted {
  public final PendingTasksRepository repository;

  @Inject
  public MarkPendingTaskAsCompletedInteractor(PendingTasksRepository repository) {
    this.repository = repository;
  }

  @Override
  public void markCompleted(TaskType tasktype) {
    // The TaskType is handed over as is; what removal does for a type with no entry is up to the
    // repository.
    repository.removeRepository(tasktype);
  }
}

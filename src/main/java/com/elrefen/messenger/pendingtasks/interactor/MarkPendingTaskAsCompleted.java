/*
 * Contract for reporting that a pending task of a given type has finished.
 */
package com.elrefen.messenger.pendingtasks.interactor;

import com.elrefen.messenger.pendingtasks.domain.TaskType;

public interface MarkPendingTaskAsCompleted {
  void markCompleted(TaskType taskCompleted);
}

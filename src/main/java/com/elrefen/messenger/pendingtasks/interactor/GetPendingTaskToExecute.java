/*
 * Contract for finding which pending task to run for a screen, delivered through a promise, plus a
 * cancellation flag.
 */
package com.elrefen.messenger.pendingtasks.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

public interface GetPendingTaskToExecute {
  Promise<TaskType, Exception, Void> execute(ScreenContext context);

  boolean isCancelled();
}

/*
 * Reports the PIN_NFE task as due by screen alone: true for MAIN and MAIN_WITH_RECENT, and false
 * for any other value including null. The answer is wrapped in a promise by submitting a
 * lightweight job.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import javax.inject.Inject;

public class PinNfeTaskRepository implements TaskRepository {
  public final JobDispatcher jobDispatcher;

  @Inject public PinNfeTaskRepository(JobDispatcher jobDispatcher) {
    this.jobDispatcher = jobDispatcher;
  }

  @Override public TaskType getType() {
    return TaskType.PIN_NFE;
  }

  @Override public Promise<Boolean, Throwable, Void> runForScreen(final ScreenContext screenContext) {
    // No state is consulted, so repeated calls for the same screen give the same answer.
    return jobDispatcher.submit(
        () -> screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT,
        JobConfig.LIGHTWEIGHT);
  }
}

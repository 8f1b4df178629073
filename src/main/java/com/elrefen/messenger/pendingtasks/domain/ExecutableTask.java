/*
 * Contract for a task that is run with a PendingTaskHandler passed in.
 */
package com.elrefen.messenger.pendingtasks.domain;

public interface ExecutableTask {

  void execute(PendingTaskHandler pendingTaskHandler);
}

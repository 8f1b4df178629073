/*
 * Single-method callback that ExecutableTask.execute receives as its argument.
 */
package com.elrefen.messenger.pendingtasks.domain;

public interface PendingTaskHandler {

  void onComplete();
}

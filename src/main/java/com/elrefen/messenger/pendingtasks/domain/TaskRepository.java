/*
 * Reports its TaskType and, per screen, resolves a Boolean or fails with a Throwable.
 */
package com.elrefen.messenger.pendingtasks.domain;

import com.elrefen.deferred.Promise;

public interface TaskRepository {

  TaskType getType();

  Promise<Boolean, Throwable, Void> runForScreen(ScreenContext screenContext);
}

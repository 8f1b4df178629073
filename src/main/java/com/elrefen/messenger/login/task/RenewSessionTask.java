/*
 * Unit of session-renewal work, with the same two methods as LoginTask.
 */
package com.elrefen.messenger.login.task;

public interface RenewSessionTask {

  void execute();

  boolean shouldExecute();
}

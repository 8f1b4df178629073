/*
 * Unit of login work with an execute action and a shouldExecute flag.
 */
package com.elrefen.messenger.login.task;

public interface LoginTask {

  void execute();

  boolean shouldExecute();
}

/*
 * Common shape of the report commands: execute performs one action.
 */
package com.elrefen.messenger.bugvideoreport.interactor;

public interface BaseBugVideoReport {
  void execute();
}

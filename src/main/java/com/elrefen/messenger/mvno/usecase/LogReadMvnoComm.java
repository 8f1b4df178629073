/*
 * Declares one action that takes a comm token and returns nothing.
 */
package com.elrefen.messenger.mvno.usecase;

public interface LogReadMvnoComm {
  void execute(String token);
}

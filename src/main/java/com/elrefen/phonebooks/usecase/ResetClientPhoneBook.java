/*
 * Declares a single action that resets the client's phone book state.
 */
package com.elrefen.phonebooks.usecase;

public interface ResetClientPhoneBook {

  void execute();

}

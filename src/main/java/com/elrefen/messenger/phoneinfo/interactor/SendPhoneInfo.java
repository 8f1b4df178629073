/*
 * Contract for the send-phone-info use case; execute takes no arguments and returns nothing.
 */
package com.elrefen.messenger.phoneinfo.interactor;

public interface SendPhoneInfo {

  void execute();
}

/*
 * Implements the SendPhoneInfo use case by passing execute straight to the injected
 * PhoneInfoSender, with no logic, threading or error handling of its own.
 */
package com.elrefen.messenger.phoneinfo.ioc;

import com.elrefen.messenger.phoneinfo.PhoneInfoSender;
import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo;

import javax.inject.Inject;

public class SendPhoneInfoInteractor implements SendPhoneInfo {

  public final PhoneInfoSender phoneInfoSender;

  @Inject
  public SendPhoneInfoInteractor(PhoneInfoSender phoneInfoSender) {
    this.phoneInfoSender = phoneInfoSender;
  }

  @Override
  public void execute() {
    phoneInfoSender.sendPhoneInfo();
  }
}

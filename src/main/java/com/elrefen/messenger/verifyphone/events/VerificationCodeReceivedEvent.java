package com.elrefen.messenger.verifyphone.events;

/** A phone verification code read from a received SMS. */
public class VerificationCodeReceivedEvent {

  public final String code;

  public VerificationCodeReceivedEvent(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

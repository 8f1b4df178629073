package com.elrefen.messenger.verifyphone.domain;

/** What the user did on the phone input screen. */
public enum PhoneInputResult {
  NONE,
  SUBMITTED,
  ABORTED;

  public boolean isAborted() {
    return this == ABORTED;
  }
}

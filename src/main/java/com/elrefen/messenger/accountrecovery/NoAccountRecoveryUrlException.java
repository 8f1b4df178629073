package com.elrefen.messenger.accountrecovery;

/** The backend gave no account recovery URL (or could not be reached). */
public class NoAccountRecoveryUrlException extends Exception {

  public NoAccountRecoveryUrlException() {
    super("No account recovery URL");
  }
}

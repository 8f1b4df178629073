/*
 * Immutable error value for email credential checks. It holds a Reason naming the failed part
 * (email, password or generic) and a message that is empty unless the two-argument constructor is
 * used.
 */
package com.elrefen.messenger.global.signup.model;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

public class EmailCredentialsValidError {
  public enum Reason {
    EMAIL_NOT_VALID, PASSWORD_NOT_VALID, GENERIC;
  }

  public final Reason reason;
  public final Optional<String> message;

  public EmailCredentialsValidError(Reason reason) {
    this.reason = reason;
    message = Optional.empty();
  }

  public EmailCredentialsValidError(Reason reason, @NonNull String message) {
    this.reason = reason;
    this.message = Optional.of(message);
  }

  public Optional<String> getMessage() {
    return message;
  }

  public Reason getReason() {
    return reason;
  }
}

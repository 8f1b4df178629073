/*
 * Immutable sign-up failure that pairs a Reason (nickname taken, redirect to login, or generic)
 * with an optional message.
 */
package com.elrefen.messenger.global.signup.model;

import com.annimon.stream.Optional;

public class SignUpError {

  public final Reason reason;
  public final Optional<String> message;

  public enum Reason {
    NICKNAME_ALREADY_EXISTS, REDIRECT_TO_LOGIN, GENERIC;
  }

  public SignUpError(Reason reason) {
    this.reason = reason;
    message = Optional.empty();
  }

  public SignUpError(Reason reason, String message) {
    this.reason = reason;
    // ofNullable turns a null message into an empty Optional, so callers may pass null here
    // without harm.
    this.message = Optional.ofNullable(message);
  }

  public Optional<String> getMessage() {
    return message;
  }

  public Reason getReason() {
    return reason;
  }
}

/*
 * Failure of the start-login step: a reason from a fixed enum and an optional message. The
 * one-argument constructor leaves the message null, which getMessage turns into an empty Optional.
 */
package com.elrefen.messenger.global.novum.domain.model;

import com.annimon.stream.Optional;

public class StartLoginError {

    public final Reason reason;
    public final String message;

    public StartLoginError(Reason reason) {
        this.reason = reason;
        this.message = null;
    }

    public StartLoginError(Reason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public Optional<String> getMessage() {
        return Optional.ofNullable(message);
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        NO_CONNECTION, UNEXPECTED_OPERATOR, INVALID_MSISDN, TOO_MANY_RETRIES,
        UNKNOWN
    }
}

/*
 * Immutable result of one login step: its type plus an optional feedback and an optional message.
 * Both are wrapped from nullable constructor arguments, so the getters never return a null
 * Optional.
 */
package com.elrefen.messenger.global.novum.domain.model;

import com.annimon.stream.Optional;
import com.elrefen.messenger.cloudcontacts.domain.Feedback;

public class LoginStep {

    public final Optional<String> message;
    public final Optional<Feedback> feedback;
    public final LoginStepType type;

    public LoginStep(
            LoginStepType type,
            Feedback feedback,
            String message
    ) {
        this.type = type;
        this.feedback = Optional.ofNullable(feedback);
        this.message = Optional.ofNullable(message);
    }

    public Optional<String> getMessage() {
        return message;
    }

    public Optional<Feedback> getFeedback() {
        return feedback;
    }

    public LoginStepType getType() {
        return type;
    }
}

/*
 * Holds sign-up form settings: which fields are required or optional, their hints, and regex
 * constraints for the password and the email. It also validates input against them.
 * getPasswordError and getEmailError both delegate to findFirstError, which returns the message of
 * the first constraint, in list order, that the value fails, or empty when every constraint
 * matches.
 */
package com.elrefen.messenger.global.novum.domain.model;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SignUpMetadata {

    public final List<Constraint> passwordConstraints = new ArrayList<>();
    public final List<Constraint> emailConstraints = new ArrayList<>();
    public final String birthdayHint;
    public final String emailHint;
    public final boolean requiresPassword;
    public final String passwordHint;
    public final boolean requiresBirthday;
    public final boolean emailOptional;
    public final boolean termsAccepted;

    public SignUpMetadata(
            boolean requiresPassword,
            String passwordHint,
            List<Constraint> passwordConstraints,
            boolean requiresBirthday,
            String birthdayHint,
            List<Constraint> emailConstraints,
            String emailHint,
            boolean emailOptional,
            boolean termsAccepted
    ) {
        this.requiresPassword = requiresPassword;
        this.passwordHint = passwordHint;
        // The lists are copied into this object's own lists, so later changes to the caller's
        // lists do not show here; a null list argument throws NullPointerException.
        this.passwordConstraints.addAll(passwordConstraints);
        this.requiresBirthday = requiresBirthday;
        this.birthdayHint = birthdayHint;
        this.emailConstraints.addAll(emailConstraints);
        this.emailHint = emailHint;
        this.emailOptional = emailOptional;
        this.termsAccepted = termsAccepted;
    }

    public Optional<String> getPasswordError(String password) {
        return findFirstError(passwordConstraints, password);
    }

    public String getPasswordHint() {
        return passwordHint;
    }

    /**
     * Returns the internal list itself, so a caller that edits it changes what getEmailError
     * checks.
     */
    public List<Constraint> getEmailConstraints() {
        return emailConstraints;
    }

    public String getBirthdayHint() {
        return birthdayHint;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public boolean isRequiresPassword() {
        return requiresPassword;
    }

    public boolean isRequiresBirthday() {
        return requiresBirthday;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public final Optional<String> findFirstError(
            List<Constraint> constraints,
            String data
    ) {
        // Order decides the message: with constraints [".{8,}", ".*\\d.*"] and the input "abc",
        // the first constraint fails, so its message is returned even though the second also
        // fails. An empty list always yields empty.
        return Stream.of(constraints)
                .filter(value -> !value.matches(data))
                .findFirst()
                .map(Constraint::getMessage);
    }

    public boolean isEmailOptional() {
        return emailOptional;
    }

    public List<Constraint> getPasswordConstraints() {
        return passwordConstraints;
    }

    public Optional<String> getEmailError(String email) {
        return findFirstError(emailConstraints, email);
    }

    public static class Constraint {
        public final String regex;
        public final Pattern pattern;
        public final String message;

        public Constraint(String regex, String message) {
            this.regex = regex;
            // Compiled eagerly, so an invalid regex throws PatternSyntaxException from this
            // constructor, and a null regex throws as well.
            this.pattern = Pattern.compile(regex);
            this.message = message;
        }

        public String getRegex() {
            return regex;
        }

        public boolean matches(String value) {
            // matches() requires the whole value to match, not a substring; null is tested as the
            // empty string, so a constraint such as ".+" reports its message for null.
            return pattern.matcher((value == null) ? "" : value).matches();
        }

        public String getMessage() {
            return message;
        }
    }
}

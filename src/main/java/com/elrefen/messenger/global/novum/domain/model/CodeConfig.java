/*
 * Immutable description of a verification code: its length, its alternative login route, its
 * character mode, a flags value and an optional regex compiled once in the constructor. The
 * getters wrap null or non-positive values in Optional, so callers test for presence instead of
 * comparing against null or zero.
 */
package com.elrefen.messenger.global.novum.domain.model;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CodeConfig {
    public final String regex;
    public final int maxLength;
    public final Alternative alternative;
    public final Mode mode;
    public final int flags;
    public final Pattern pattern;

    public CodeConfig(
            int maxLength, @NonNull Alternative alternative,
            String regex, @NonNull Mode mode, int flags
    ) {
        this.maxLength = maxLength;
        this.alternative = alternative;
        Pattern pattern = null;
        if (regex != null) {
            try {
                // The pattern is always compiled case-insensitively; the flags argument is not
                // passed to compile.
                pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            } catch (PatternSyntaxException pse) {
                // an invalid regex leaves the pattern empty
                pattern = null;
            }
        }
        this.pattern = pattern;
        // The raw regex is kept even when compiling it failed, so getRegex can be present while
        // getSmsPattern is empty.
        this.regex = regex;
        this.mode = mode;
        this.flags = flags;
    }

    public Alternative getAlternative() {
        return alternative;
    }

    public Optional<Pattern> getSmsPattern() {
        return Optional.ofNullable(pattern);
    }

    public Optional<String> getRegex() {
        return Optional.ofNullable(regex);
    }

    public Optional<Integer> getMaxLength() {
        Optional optional;
        // Zero or a negative length means no length is known: 6 gives Optional.of(6), while 0
        // gives empty.
        if (maxLength > 0) {
            optional = Optional.of(maxLength);
        } else {
            optional = Optional.empty();
        }
        return optional;
    }

    public int getCodeLength() {
        // Unlike getMaxLength, this returns the raw value, including 0 or negatives.
        return maxLength;
    }

    /** flags holds the resend delay in seconds (the DTO's retryDelay); only a positive one is wrapped. */
    public Optional<Integer> getResendTimeout() {
        return flags > 0 ? Optional.of(flags) : Optional.<Integer>empty();
    }

    public int getFlags() {
        return flags;
    }

    public Mode getMode() {
        return mode;
    }

    public enum Mode {
        NUMERIC, ALPHANUMERIC
    }

    public enum Alternative {
        PASSWORD, GOOGLE, FACEBOOK, NONE
    }
}

/*
 * Static checks on text where null always counts as empty and blank. isNotEmpty and isNumeric both
 * build on isEmpty, so null or "" is never numeric.
 */
package com.elrefen.messenger.util;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * Empty, or only whitespace.
     */
    public static boolean isBlank(CharSequence value) {
        // trim strips every char up to the space char, so "\t \n" is blank, but a non-breaking
        // space is not.
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * Only decimal digits, at least one.
     */
    public static boolean isNumeric(CharSequence value) {
        if (isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, so Arabic-Indic digits pass as
            // well as 0 to 9.
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

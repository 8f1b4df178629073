/*
 * Matches strings exactly equal to the value fixed at construction.
 */
package com.elrefen.commons.util;

import com.annimon.stream.function.Predicate;

public final class StringValuePredicate implements Predicate {
    private final String value;

    public StringValuePredicate(String value) {
        this.value = value;
    }

    public final boolean test(Object text) {
        // Non-String input throws ClassCastException; null input throws NullPointerException.
        return ((String) text).equals(this.value);
    }
}

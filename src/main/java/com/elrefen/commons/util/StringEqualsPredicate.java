/*
 * Tests whether each string equals the one given at construction.
 */
package com.elrefen.commons.util;

import com.annimon.stream.function.Predicate;

public final class StringEqualsPredicate implements Predicate {
    private final String value;

    public StringEqualsPredicate(String value) {
        this.value = value;
    }

    public final boolean test(Object text) {
        // A null input throws NullPointerException; a null stored value makes every non-null input
        // test false.
        return ((String) text).equals(this.value);
    }
}

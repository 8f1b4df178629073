/*
 * Casts each value to String and returns the same reference; null passes through, other types
 * throw ClassCastException.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.function.Function;

public final class StringCastFunction implements Function {
    public static final StringCastFunction INSTANCE = new StringCastFunction();

    public final Object apply(Object value) {
        return (String) value;
    }

    private StringCastFunction() {
    }
}

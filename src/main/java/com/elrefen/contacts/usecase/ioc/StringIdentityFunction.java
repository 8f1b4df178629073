/*
 * One shared instance returns its input unchanged after a String cast.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.function.Function;

public final class StringIdentityFunction implements Function {
    public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

    public final Object apply(Object value) {
        // null passes the cast; a non-String throws ClassCastException.
        return (String) value;
    }

    private StringIdentityFunction() {
    }
}

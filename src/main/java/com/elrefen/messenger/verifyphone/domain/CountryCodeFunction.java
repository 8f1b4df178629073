/*
 * Casts each value to CountryCode and returns the same reference, through one shared instance.
 */
package com.elrefen.messenger.verifyphone.domain;

import com.annimon.stream.function.Function;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

public final class CountryCodeFunction implements Function {
    public static final CountryCodeFunction INSTANCE = new CountryCodeFunction();

    private CountryCodeFunction() {
    }

    @Override
    public final Object apply(Object value) {
        // null passes; other types throw ClassCastException.
        return (CountryCode) value;
    }
}

/*
 * Maps each string to a default spinner element, turning strings into spinner choices.
 */
package com.elrefen.messenger.tweaks.view;

import at.favre.lib.hood.interfaces.values.SpinnerElement;

import com.annimon.stream.function.Function;

public final class SpinnerElementFunction implements Function {
    public static final SpinnerElementFunction INSTANCE = new SpinnerElementFunction();

    /**
     * Non-String input throws ClassCastException. Null passes the cast and is used for both
     * arguments.
     */
    public final Object apply(Object text) {
        // The same string is used for both constructor arguments.
        return new SpinnerElement.Default((String) text, (String) text);
    }

    private SpinnerElementFunction() {
    }
}

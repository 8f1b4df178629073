/*
 * Creates an empty Promise array of the requested length through one shared instance.
 */
package com.elrefen.messenger.chat.sendmessage;

import com.annimon.stream.function.IntFunction;
import com.elrefen.deferred.Promise;

public final class PromiseArrayFactory implements IntFunction {
    public static final PromiseArrayFactory INSTANCE = new PromiseArrayFactory();

    public final Object apply(int size) {
        // Size 3 gives three null slots; a negative size throws NegativeArraySizeException.
        return new Promise[size];
    }

    private PromiseArrayFactory() {
    }
}

/*
 * Ignores its input and always returns the same fixed market details URI string.
 */
package com.elrefen.messenger.tweaks.domain;

import com.annimon.stream.function.Function;

public final class PlayStoreUrlFunction implements Function<Object, String> {
    public static final PlayStoreUrlFunction INSTANCE = new PlayStoreUrlFunction();

    public final String apply(Object ignored) {
        return "market://details?id=com.example.mobileapp";
    }

    private PlayStoreUrlFunction() {
    }
}

/*
 * Feeds each accepted string into the MD5Hasher given at construction, passing
 * HashCalculator.UTF_8 with it.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.function.Consumer;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.messenger.md5.util.MD5Hasher;

public final class Md5HashAlternateConsumer implements Consumer {
    private final MD5Hasher md5Hasher;

    public Md5HashAlternateConsumer(MD5Hasher md5Hasher) {
        this.md5Hasher = md5Hasher;
    }

    public final void accept(Object text) {
        // Consumers built on the same hasher share its state; a non-String input throws
        // ClassCastException.
        this.md5Hasher.updateString((String) text, HashCalculator.UTF_8);
    }
}

/*
 * Passes each accepted string, with HashCalculator.UTF_8, to the MD5Hasher fixed at construction.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.function.Consumer;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.messenger.md5.util.MD5Hasher;

public final class Md5HashConsumer implements Consumer {
    private final MD5Hasher md5Hasher;

    public Md5HashConsumer(MD5Hasher md5Hasher) {
        this.md5Hasher = md5Hasher;
    }

    public final void accept(Object text) {
        // The hasher is shared by reference, and a non-String argument throws ClassCastException.
        this.md5Hasher.updateString((String) text, HashCalculator.UTF_8);
    }
}

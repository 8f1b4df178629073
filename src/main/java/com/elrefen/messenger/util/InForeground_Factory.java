/*
 * Dagger Factory for InForeground, which needs no dependencies, so one shared INSTANCE suffices
 * while each get() still returns a fresh object.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class InForeground_Factory implements Factory<InForeground> {

    public static final InForeground_Factory INSTANCE = new InForeground_Factory();

    @Override
    public InForeground get() {
        return new InForeground();
    }

}

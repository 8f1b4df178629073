/*
 * Dagger Factory that returns a new, dependency-free IntentUtils on every get() call.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class IntentUtils_Factory implements Factory<IntentUtils> {

    static {
        new IntentUtils_Factory();
    }

    @Override
    public IntentUtils get() {
        return new IntentUtils();
    }
}

/*
 * Dagger Factory with a shared INSTANCE whose get() returns a new SimpleLocaleUtils; its locale
 * state lives in a static field, so separate instances still share it.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class SimpleLocaleUtils_Factory implements Factory<SimpleLocaleUtils> {

    public static final SimpleLocaleUtils_Factory
            INSTANCE = new SimpleLocaleUtils_Factory();

    @Override
    public SimpleLocaleUtils get() {
        return new SimpleLocaleUtils();
    }
}

/*
 * Dagger Factory with a shared INSTANCE whose get() returns a new, dependency-free TimeProvider.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class TimeProvider_Factory implements Factory<TimeProvider> {

    public static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();

    @Override
    public TimeProvider get() {
        return new TimeProvider();
    }
}

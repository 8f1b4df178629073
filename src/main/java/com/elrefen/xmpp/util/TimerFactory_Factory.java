/*
 * Dagger factory; get returns a new TimerFactory on each call, and INSTANCE is the shared factory.
 */
package com.elrefen.xmpp.util;

import dagger.internal.Factory;

public final class TimerFactory_Factory implements Factory<TimerFactory> {
    public static final TimerFactory_Factory INSTANCE = new TimerFactory_Factory();

    @Override
    public TimerFactory get() {
        return new TimerFactory();
    }
}

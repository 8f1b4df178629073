package com.elrefen.messenger.util;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeProvider {

    @Inject
    public TimeProvider() {
    }

    /**
     * @return {@link System#currentTimeMillis()}
     */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Integer division truncates, so 1,700,000,123,456 ms gives 1,700,000,123 s before the int
     * cast.
     */
    public int getCurrentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * @return nanoseconds converted to milliseconds by steady clock that guarantees monotonicity
     */
    public long getMonotonicMillis() {
        // Truncates, so 2,999,999 ns gives 2 ms. nanoTime has an arbitrary origin, so only
        // differences between readings are meaningful.
        return System.nanoTime() / 1000000;
    }
}

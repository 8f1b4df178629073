/*
 * Singleton statistics container whose reporting window runs from startTime to the current time,
 * and whose tracking follows the tracking flag.
 */
package com.elrefen.commons.statistics;

import com.elrefen.messenger.util.TimeProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoadMainScreenSystemStatisticsContainer extends SystemStatisticsContainer implements Loggable {
    
    /**
     * Starts false, so shouldTrack returns false until something sets it.
     */
    public final AtomicBoolean tracking = new AtomicBoolean(false);
    public long startTime;
    
    @Inject
    public LoadMainScreenSystemStatisticsContainer(TimeProvider timeProvider, OneTimeLoggable oneTimeLoggable) {
        super(timeProvider);
    }
    
    @Override 
    public long getInterval() {
        // Example: startTime 5000 and current time 8000 give an interval of 3000 ms.
        return timeProvider.currentTimeMillis() - startTime;
    }
    
    @Override
    public boolean shouldTrack() {
        return tracking.get();
    }
}

package com.elrefen.commons.statistics;

import com.elrefen.messenger.util.TimeProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The system statistics of a full login (LoginTracker): tracks while the tracking flag is set, and
 * its interval is the time since the login started.
 */
@Singleton
public class FullLoginSystemStatisticsContainer extends SystemStatisticsContainer implements Loggable {

    public final AtomicBoolean tracking = new AtomicBoolean(false);

    @Inject
    public FullLoginSystemStatisticsContainer(TimeProvider timeProvider, OneTimeLoggable oneTimeLoggable) {
        super(timeProvider);
    }

    @Override
    public long getInterval() {
        return timeProvider.currentTimeMillis() - getStartTime();
    }

    @Override
    public boolean shouldTrack() {
        return tracking.get();
    }
}

/*
 * Keeps the statistics for database accesses, network requests, job executions, push notifications
 * and app starts. It writes them through SystemStatisticsStorage and reads them back on load only
 * if they are younger than the interval. requestLoad loads from storage only on its first call,
 * and every later call just marks the container loaded. Tracking is gated on the loaded flag, and
 * a tracked event queues a delayed flush job only when none is pending; that job writes every
 * value and commits. resetIfLoaded clears the loaded flag and calls reset, so tracking stays off
 * until loaded is set again.
 */
package com.elrefen.commons.statistics;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.TimeProvider;

import dagger.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryUsageSystemStatisticsContainer extends SystemStatisticsContainer {

    public final SystemStatisticsStorage storage;
    public final Lazy<JobDispatcher> jobDispatcher;
    /**
     * Set by the first requestLoad, so the storage load runs at most once through that path.
     */
    public AtomicBoolean started;
    public AtomicBoolean loaded;
    /**
     * True from the moment track queues a flush until that job starts; it keeps track from queuing
     * a second job meanwhile.
     */
    public AtomicBoolean flushScheduled;
    /**
     * Age limit in milliseconds for stored statistics, one hour (3600000 ms) by default;
     * getInterval also returns it.
     */
    public long interval;
    /**
     * Milliseconds the flush job waits after the event that queued it; 60000 by default, one
     * minute.
     */
    public long flushDelay;
    
    @Inject
    public BatteryUsageSystemStatisticsContainer(TimeProvider timeProvider, SystemStatisticsStorage storage,
        Lazy<JobDispatcher> jobDispatcher, SystemStatisticsTracker statisticsTracker) {
        super(timeProvider);
        this.started = new AtomicBoolean(false);
        this.loaded = new AtomicBoolean(false);
        this.flushScheduled = new AtomicBoolean(false);
        this.interval = 3600000L;
        this.flushDelay = 60000L;
        this.storage = storage;
        this.jobDispatcher = jobDispatcher;
        // Registers with the tracker during construction, so the tracker knows the instance before
        // any load has happened.
        statisticsTracker.register(this);
    }
    
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void requestLoad() {
        // compareAndSet lets exactly one caller, even among concurrent ones, perform the storage
        // load.
        if (started.compareAndSet(false, true)) {
            loadStatistics();
        } else {
            // Later calls skip storage and only set loaded, which turns tracking back on after
            // resetIfLoaded.
            loaded.set(true);
        }
    }
    
    public synchronized void loadStatistics() {
        long time = storage.getStartTime();
        // Example: stored start 1000, now 3601500, interval 3600000; the difference of 3600500
        // exceeds the interval, so the in-memory values are kept. A difference exactly equal to
        // the interval still counts as fresh.
        boolean intervalPassed = timeProvider.currentTimeMillis() - time > interval;
        // Stored values are only restored while they are still within the interval
        if (!intervalPassed) {
            startTime.set(time);
            databaseAccesses = storage.getDatabaseAccesses();
            networkRequests = storage.getNetworkRequests();
            jobExecutions = storage.getJobExecutions();
            pushNotifications = storage.getPushNotifications();
            timesApplicationStarted.set(storage.getTimesApplicationStarted());
        }
        // loaded is set whether or not stored values were used, and before trackApplicationStarted
        // runs, so shouldTrack already returns true during that call.
        loaded.set(true);
        trackApplicationStarted();
    }
    
    public boolean isLoaded() {
        return loaded.get();
    }
    
    /**
     * Synchronized on the same lock as loadStatistics, so a flush cannot interleave with a
     * restore; all six values are written and then committed together.
     */
    public final synchronized void saveStatistics() {
        storage.saveDatabaseAccesses(databaseAccesses);
        storage.saveNetworkRequests(networkRequests);
        storage.saveJobExecutions(jobExecutions);
        storage.savePushNotifications(pushNotifications);
        storage.saveStartTime(startTime.get());
        storage.saveTimesApplicationStarted(timesApplicationStarted.get());
        storage.commit();
    }
    
    @Override
    public long getInterval() {
        return interval;
    }

    @Override
    public boolean shouldTrack() {
        return loaded.get();
    }
    
    @Override
    public void track(long value, EventTimingMetric eventTimingMetric) {
        // An event is recorded only while the base class reports running and the container is
        // loaded; its time stamp comes from timeProvider.
        if (isRunning() && shouldTrack()) {
            eventTimingMetric.addEvent(value, timeProvider.currentTimeMillis());
        }
        // getAndSet returns the old flag and sets it to true, so only the first event after a
        // flush queues a job; later events during the delay are saved by that same job.
        if (isRunning() && shouldTrack() && !flushScheduled.getAndSet(true)) {
            jobDispatcher.get().dispatch(() -> {
                // The flag is cleared before saving, so an event arriving during the save queues a
                // new flush of its own.
                flushScheduled.set(false);
                saveStatistics();
            }, JobConfig.factory.delayed(flushDelay));
        }
    }

    public void resetIfLoaded() {
        // compareAndSet makes reset run once per load; on a container that is not loaded the call
        // does nothing.
        if (loaded.compareAndSet(true, false)) {
            reset();
        }
    }
    
    public void setFlushDelay(long flushDelay) {
        this.flushDelay = flushDelay;
    }
}

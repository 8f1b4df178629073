/*
 * A singleton that reads and writes named settings through local storage, then reconciles them
 * with a server sync that finishes asynchronously. Each get or set runs on the job dispatcher and
 * returns a Deferred right away. It first reports local progress, then parks the Deferred in a
 * per-name pending map and triggers a sync. The repository is registered on the bus, so
 * onSyncFinished later resolves or rejects every parked Deferred for each name the sync event
 * reports. Both pending maps are shared between dispatcher jobs and the bus callback, so every
 * read or write of them synchronizes on the map itself.
 */
package com.elrefen.messenger.settings.data;

import android.annotation.SuppressLint;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;
import com.elrefen.messenger.settings.domain.SettingData;
import com.elrefen.messenger.settings.domain.SettingGetProgress;
import com.elrefen.messenger.settings.domain.SettingSetProgress;
import com.elrefen.messenger.settings.domain.SettingsSyncEvent;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithRetry;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithoutRetry;
import com.elrefen.messenger.util.TimeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsRepository {

    public final SettingsStorage settingsStorage;
    public final DeferredFactory deferredFactory;
    public final SyncSettingsWithoutRetry syncSettingsWithoutRetry;
    public final SyncSettingsWithRetry syncSettingsWithRetry;
    public final JobDispatcher jobDispatcher;

    /**
     * Maps a setting name to every caller still waiting on it. Several gets of the same name share
     * one list and are all completed by a single sync event.
     */
    public final Map<String, List<Deferred<SettingData, Exception, SettingGetProgress>>> pendingGetCallbacks;
    public final Map<String, List<Deferred<SettingData, Exception, SettingSetProgress>>> pendingSetCallbacks;

    public final TimeProvider timeProvider;
    /**
     * Used as the lock and registry for DelayedSyncTask, keyed by task id. Each task removes its
     * own entry when it runs.
     */
    public final Map<Long, TimerTask> scheduledTasks;

    @Inject
    @SuppressLint("UseSparseArrays")
    public SettingsRepository(SettingsStorage settingsStorage, DeferredFactory deferredFactory,
                                 SyncSettingsWithoutRetry syncSettingsWithoutRetry, SyncSettingsWithRetry syncSettingsWithRetry, JobDispatcher jobDispatcher,
                                 BusQueue queue, TimeProvider timeProvider) {
        this.settingsStorage = settingsStorage;
        this.deferredFactory = deferredFactory;
        this.syncSettingsWithoutRetry = syncSettingsWithoutRetry;
        this.syncSettingsWithRetry = syncSettingsWithRetry;
        this.jobDispatcher = jobDispatcher;

        this.pendingGetCallbacks = new HashMap<>();
        this.pendingSetCallbacks = new HashMap<>();
        this.timeProvider = timeProvider;
        this.scheduledTasks = new HashMap<>();

        // Names the dispatcher after this class. Read jobs and write jobs are sent to it with
        // JobConfig.READ and JobConfig.WRITE.
        jobDispatcher.setName(SettingsRepository.class.getSimpleName());
        // Registration lets the bus deliver SettingsSyncEvent to onSyncFinished. Without it,
        // pending callbacks are never completed.
        queue.register(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends SettingData> Promise<T, Exception, SettingGetProgress<T>> getSetting(
            final String name) {
        // Returned to the caller before the job runs, so every outcome, including an exception
        // thrown while reading, is reported through this Deferred.
        final Deferred deferred = deferredFactory.create();
        jobDispatcher.dispatch(JobConfig.READ, new Runnable() {
            @Override
            public void run() {
                try {
                    Optional settingOpt = settingsStorage.findSetting(name);
                    // A locally stored value is sent only as progress. The promise resolves later,
                    // from the sync result.
                    if (settingOpt.isPresent()) {
                        deferred.notify(new SettingGetProgress(settingOpt));
                    }
                    settingsStorage.markRefreshPending(new String[]{name});
                    // The callback is registered before the sync starts, so a sync event for this
                    // name finds the waiting Deferred.
                    registerCallback(name, deferred, pendingGetCallbacks);
                    syncSettingsWithoutRetry.syncWithoutRetry();
                } catch (Exception e) {
                    deferred.reject(e);
                }
            }
        });
        return deferred;
    }

    /**
     * Removes the waiters for the name before rejecting them, so each Deferred is rejected once. A
     * name with no waiters is ignored.
     */
    public final void failPendingGet(String name) {
        synchronized (pendingGetCallbacks) {
            List<Deferred<SettingData, Exception, SettingGetProgress>> callbacks = pendingGetCallbacks.remove(name);
            if (callbacks == null) {
                return;
            }
            for (Deferred<SettingData, Exception, SettingGetProgress> callback : callbacks) {
                callback.reject(
                        new IllegalArgumentException("Setting not exists on server"));
            }
        }
    }

    public final void failPendingSet(String name) {
        synchronized (pendingSetCallbacks) {
            List<Deferred<SettingData, Exception, SettingSetProgress>> callbacks = pendingSetCallbacks.remove(name);
            if (callbacks == null) {
                return;
            }
            for (Deferred<SettingData, Exception, SettingSetProgress> callback : callbacks) {
                callback.reject(
                        new IllegalArgumentException("Setting not exists on server"));
            }
        }
    }

    /**
     * Handles the three reported groups independently. Each group only affects Deferreds still
     * registered under a reported name, so names nobody waits for are ignored.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onSyncFinished(SettingsSyncEvent event) {
        for (Map.Entry<String, SettingData> entry : event.getRetrievedSettings().entrySet()) {
            completePendingGet(entry);
        }
        for (Map.Entry<String, SettingData> entry : event.getUpdatedSettings().entrySet()) {
            completePendingSet(entry);
        }
        // A missing setting rejects both pending gets and pending sets for that name.
        for (String settingName : event.getMissingSettings()) {
            failPendingGet(settingName);
            failPendingSet(settingName);
        }
    }

    /**
     * Each waiting setter first receives SYNC progress and is then resolved with the value the
     * sync returned, which may differ from the value it wrote.
     */
    public final void completePendingSet(Map.Entry<String, SettingData> entry) {
        synchronized (pendingSetCallbacks) {
            List<Deferred<SettingData, Exception, SettingSetProgress>> callbacks =
                    pendingSetCallbacks.remove(entry.getKey());
            if (callbacks == null) {
                return;
            }
            for (Deferred<SettingData, Exception, SettingSetProgress> callback : callbacks) {
                callback.notify(new SettingSetProgress(SettingSetProgress.State.SYNC));
                callback.resolve(entry.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends SettingData> Promise<T, Exception, SettingSetProgress> setSetting(
            final String name, final T value) {
        // Like getSetting, this returns at once. STORED progress follows the local save, and
        // resolution follows the sync event.
        final Deferred deferred = deferredFactory.create();
        jobDispatcher.dispatch(JobConfig.WRITE, new Runnable() {
            @Override
            public void run() {
                try {
                    // One timestamp is written both into the value and into the dirty record, so
                    // both show the same write time.
                    long timeoutMillis = timeProvider.currentTimeMillis();
                    value.setTimestamp(timeoutMillis);
                    settingsStorage.saveDirtySetting(name, value, timeoutMillis);
                    deferred.notify(new SettingSetProgress(SettingSetProgress.State.STORED));
                    registerCallback(name, deferred, pendingSetCallbacks);
                    syncSettingsWithRetry.syncWithRetry(5);
                } catch (Exception e) {
                    deferred.reject(e);
                }
            }
        });

        return deferred;
    }

    @SuppressWarnings("unchecked")
    public final void registerCallback(String name, Deferred deferred, Map callbacks) {
        synchronized (callbacks) {
            List deferredList = (List) callbacks.get(name);
            if (deferredList == null) {
                deferredList = new ArrayList<>();
                callbacks.put(name, deferredList);
            }
            deferredList.add(deferred);
        }
    }

    public final void completePendingGet(Map.Entry<String, SettingData> entry) {
        synchronized (pendingGetCallbacks) {
            List<Deferred<SettingData, Exception, SettingGetProgress>> callbacks =
                    pendingGetCallbacks.remove(entry.getKey());
            if (callbacks == null) {
                return;
            }
            for (Deferred<SettingData, Exception, SettingGetProgress> callback : callbacks) {
                callback.resolve(entry.getValue());
            }
        }
    }

    /**
     * A timer task that runs a deferred sync for one stored operation. Its taskId, createdAt,
     * timeoutMillis, deferred and owner fields must all be set before it is scheduled.
     */
    public static class DelayedSyncTask extends TimerTask {

        public long taskId;
        public long createdAt;
        public long timeoutMillis;
        public Deferred deferred;
        public SettingsRepository owner;

        @Override
        public void run() {
            try {
                synchronized (this.owner.scheduledTasks) {
                    // The task removes itself from the registry before checking the time, so it is
                    // dropped even when it is too early to act.
                    this.owner.scheduledTasks.remove(this.taskId);
                    long current = this.owner.timeProvider.currentTimeMillis();
                    // Acts only once the timeout has fully elapsed. For example, createdAt 1000
                    // and timeoutMillis 500 need a current time of at least 1500, so a run at 1400
                    // does nothing.
                    if (this.createdAt + timeoutMillis <= current) {
                        this.owner.settingsStorage.promoteOperation(this.taskId);
                        synchronized (this.deferred) {
                            // Progress is sent only to a Deferred that is still pending, and the
                            // check holds the Deferred's lock so its state cannot change between
                            // the check and the notify.
                            if (this.deferred.state() == Promise.State.PENDING) {
                                this.deferred.notify(new SettingSetProgress(this.taskId, SettingSetProgress.State.STORED));
                            }
                        }
                        this.owner.syncSettingsWithRetry.syncWithRetry(5);
                    }
                }
            } catch (Exception e) {
                deferred.reject(e);
            }
        }
    }
}

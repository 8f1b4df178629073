/*
 * Keeps the set of active notification subtags in ActiveNotificationsStorage, and routes every
 * write through the JobDispatcher using JobConfig.DEFAULT. Adding a subtag only queues a job.
 * Reading returns a snapshot right away and queues a job that removes exactly that snapshot, so
 * each subtag is handed out once. The caller never waits on storage writes.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class ActiveNotificationsRepository {
    public final JobDispatcher jobDispatcher;
    public final ActiveNotificationsStorage storage;

    @Inject
    public ActiveNotificationsRepository(ActiveNotificationsStorage storage, JobDispatcher jobDispatcher) {
        this.storage = storage;
        this.jobDispatcher = jobDispatcher;
    }

    /**
     * Reads and consumes. It returns the stored subtags as a read-only set, then dispatches a job
     * that removes those returned subtags from storage.
     */
    public Set<String> getActiveNotifications() {
        // The snapshot is copied into a new HashSet before it is wrapped, so the returned set is
        // not changed later when the cleanup job rewrites storage.
        final Set<String> activeNotifications = Collections.unmodifiableSet(new HashSet<String>(this.storage.getAll()));
        this.jobDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                // The job copies what storage holds when it runs, clears storage, then adds back
                // only subtags that are not in the snapshot. For example, with {a, b} returned and
                // c added before the job runs, storage ends as {c}.
                Set<String> current = new HashSet<String>(ActiveNotificationsRepository.this.storage.getAll());
                ActiveNotificationsRepository.this.storage.clear();
                for (String subtag : current) {
                    if (!activeNotifications.contains(subtag)) {
                        ActiveNotificationsRepository.this.storage.add(subtag);
                    }
                }
            }
        }, JobConfig.DEFAULT);
        return activeNotifications;
    }

    /**
     * The add only happens once the dispatched job runs, so a getActiveNotifications call made
     * right after this may not see the new subtag yet.
     */
    public void addActiveNotification(final String subtag) {
        this.jobDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                ActiveNotificationsRepository.this.storage.add(subtag);
            }
        }, JobConfig.DEFAULT);
    }
}

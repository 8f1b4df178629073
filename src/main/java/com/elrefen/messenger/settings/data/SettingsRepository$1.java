package com.elrefen.messenger.settings.data;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.domain.SettingSetProgress;

import java.util.TimerTask;

/**
 * Timer task bound to owner. When it runs, it drops its id from owner.scheduledTasks. It acts only
 * once createdAt + timeoutMillis has passed: then it marks its id sync-pending, reports STORED if
 * the deferred is still pending, and starts a sync with retry argument 5.
 */
public class SettingsRepository$1 extends TimerTask {

    public long taskId;
    public long createdAt;
    public long timeoutMillis;
    public Deferred deferred;
    public SettingsRepository owner;

    @Override
    public void run() {
        try {
            synchronized (this.owner.scheduledTasks) {
                this.owner.scheduledTasks.remove(this.taskId);
                long current = this.owner.timeProvider.currentTimeMillis();
                // Example: with createdAt 1000 and timeoutMillis 500, a run at 1500 or later
                // syncs. A run at 1400 only removes the entry.
                if (this.createdAt + timeoutMillis <= current) {
                    this.owner.settingsStorage.promoteOperation(this.taskId);
                    // Checking the state under the deferred's lock keeps progress from reaching an
                    // already settled deferred.
                    synchronized (this.deferred) {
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

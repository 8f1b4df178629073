/*
 * Runs one contacts sync off the caller's thread: execute only queues sync on the job dispatcher,
 * and sync does the steps in a fixed order. Local changes go into the store first. Then syncStart
 * picks one of two callbacks: the upload path or the already-in-sync path. Both paths can end in
 * syncMetadata, which marks the scheduler's sync completed. A SyncException from any step ends the
 * run with a logged error, and the steps after it are skipped.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.usecase.ContactsSyncScheduler;
import com.elrefen.contacts.usecase.LocalSync;
import com.elrefen.contacts.usecase.MetadataSync;
import com.elrefen.contacts.usecase.PIMSync;
import com.elrefen.contacts.usecase.SaveSyncState;
import com.elrefen.contacts.usecase.SetSynchronizationFinished;
import com.elrefen.contacts.usecase.SyncContacts;
import com.elrefen.contacts.usecase.SyncStart;

import javax.inject.Inject;

/**
 * One contacts sync run: the device's contacts into the store, their upload when the server asks
 * for it (the sync state is saved once committed), then the metadata of the stored contacts. The
 * run goes to the job dispatcher: its server calls block.
 */
public class SyncContactsInteractor implements SyncContacts {

    private static final String TAG = "SyncContactsInteractor";

    public final ContactsSyncScheduler scheduler;
    public final LocalSync localSync;
    public final SyncStart syncStart;
    public final PIMSync pimSync;
    public final MetadataSync metadataSync;
    public final SaveSyncState saveSyncState;
    public final SetSynchronizationFinished setSynchronizationFinished;
    public final JobDispatcher jobDispatcher;

    @Inject
    public SyncContactsInteractor(ContactsSyncSchedulerInteractor scheduler, LocalSync localSync, SyncStart syncStart,
                                  PIMSync pimSync, MetadataSync metadataSync, SaveSyncState saveSyncState,
                                  SetSynchronizationFinished setSynchronizationFinished, JobDispatcher jobDispatcher) {
        this.scheduler = scheduler;
        this.localSync = localSync;
        this.syncStart = syncStart;
        this.pimSync = pimSync;
        this.metadataSync = metadataSync;
        this.saveSyncState = saveSyncState;
        this.setSynchronizationFinished = setSynchronizationFinished;
        this.jobDispatcher = jobDispatcher;
    }

    @Override
    public void execute() {
        // Returns at once. The blocking server calls run in the dispatcher's job with the default
        // job settings, never on the caller's thread.
        jobDispatcher.submit(this::sync, JobConfig.DEFAULT);
    }

    public final void sync() {
        try {
            // localSync runs only when the scheduler reports local changes, and before startSync,
            // so the stored contacts are current when the upload is decided.
            if (scheduler.hasLocalChanges()) {
                localSync.execute();
            }
            syncStart.startSync(TAG, (syncConfig, syncState) -> {
                pimSync.runSync(syncState, syncConfig.getDiffBatchSize(), syncConfig.getUploadBatchSize());
                // The state is saved with its flag true only after runSync returned. If runSync
                // throws, no committed state is written.
                saveSyncState.execute(new SyncState(syncState.getSyncId().get(), syncState.getLabel().get(), true));
                // Local changes are cleared only after the state is saved. If any step before this
                // throws, the next run still sees them and uploads again.
                scheduler.clearLocalChanges();
                setSynchronizationFinished.execute();
                syncMetadata();
            }, () -> {
                // With nothing to upload, metadata is synced only when the scheduler says a sync
                // is due.
                if (scheduler.isSyncNeeded()) {
                    syncMetadata();
                }
            });
        } catch (SyncException exception) {
            // The failure is logged with its reason and not rethrown, so the dispatched job ends
            // normally.
            Logger.error(TAG, "Contacts sync failed: " + exception.getFailReason(), exception);
        }
    }

    /**
     * markSyncCompleted runs only if metadataSync returned. A thrown MetadataSyncException leaves
     * the scheduler's state unchanged.
     */
    public final void syncMetadata() throws MetadataSyncException {
        metadataSync.execute();
        scheduler.markSyncCompleted();
    }
}

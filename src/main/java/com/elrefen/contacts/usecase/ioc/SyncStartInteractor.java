/*
 * Decides whether a sync run must upload and, if it must, opens the server session. A run uploads
 * on the first synchronization or when the scheduler reports local changes. Otherwise
 * onAlreadySync runs and the server is not called. For an upload, the stored phone book picks the
 * current or the new phone book endpoint. The session's id and label, marked uncommitted, go with
 * the fixed batch sizes to onNeedSync. A server error becomes a SyncException with API_ERROR, and
 * then no callback runs.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.base.Either;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.response.SyncStartResponse;
import com.elrefen.contacts.usecase.ContactsSyncScheduler;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.usecase.IsFirstSynchronization;
import com.elrefen.contacts.usecase.SyncStart;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.phonebooks.domain.PhoneBookRepository;

import javax.inject.Inject;

/**
 * Opens a sync session on the server when the device's contacts have to be uploaded (first
 * synchronization or local changes); otherwise the contacts are already in sync.
 */
public class SyncStartInteractor implements SyncStart {

    /**
     * These sizes go through SyncConfig into pimSync.runSync as its diff and upload batch sizes:
     * 500 for diff and 100 for upload on every run.
     */
    public static final int DIFF_BATCH_SIZE = 500;
    public static final int UPLOAD_BATCH_SIZE = 100;

    public final ContactsApiClient apiClient;
    public final ContactsSyncScheduler scheduler;
    public final IsFirstSynchronization isFirstSynchronization;
    public final GetDeviceInfo deviceInfo;
    public final PhoneBookRepository phoneBookRepository;

    @Inject
    public SyncStartInteractor(ContactsApiClient apiClient, ContactsSyncSchedulerInteractor scheduler,
                               IsFirstSynchronization isFirstSynchronization, GetDeviceInfo deviceInfo,
                               PhoneBookRepository phoneBookRepository) {
        this.apiClient = apiClient;
        this.scheduler = scheduler;
        this.isFirstSynchronization = isFirstSynchronization;
        this.deviceInfo = deviceInfo;
        this.phoneBookRepository = phoneBookRepository;
    }

    @Override
    public void startSync(String operation, OnNeedSyncCallback onNeedSync, OnAlreadySyncCallback onAlreadySync) throws SyncException {
        // Example: a later run with no local changes calls onAlreadySync and returns without a
        // device or server call.
        if (!isFirstSynchronization.execute() && !scheduler.hasLocalChanges()) {
            Logger.info("SyncStartInteractor", operation + ": contacts already in sync");
            onAlreadySync.execute();
            return;
        }
        String deviceId = deviceInfo.execute().getDeviceId();
        // A phone book already on the server is synced again; otherwise the server creates one.
        boolean hasRemotePhoneBook = phoneBookRepository.getStoredPhoneBook().map(phoneBook -> !phoneBook.isLocal()).orElse(false);
        Either<ApiError, SyncStartResponse> result = hasRemotePhoneBook
                ? apiClient.syncStartCurrentPhonebook(deviceId) : apiClient.syncStartNewPhonebook(deviceId);
        // The ApiError itself is dropped. Only the operation name and API_ERROR reach the caller,
        // and onNeedSync is never called.
        if (result.isLeft()) {
            throw new SyncException(operation + ": error starting the contacts sync", FailReason.API_ERROR);
        }
        SyncStartResponse response = result.getRight();
        // Both callbacks run synchronously inside startSync, so an exception thrown by onNeedSync
        // passes through to startSync's caller. The state's flag starts false; the caller saves it
        // with true after the upload.
        onNeedSync.onSyncNeeded(new SyncConfig(DIFF_BATCH_SIZE, UPLOAD_BATCH_SIZE),
                new SyncState(response.syncId, response.label, false));
    }
}

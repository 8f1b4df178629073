/*
 * Keeps the contact sync flags and the last metadata sync time in ContactSyncSchedulerRepository
 * and answers sync questions from them. Setters write single flags; markSyncCompleted clears the
 * metadata flag and stamps the current time; isSyncNeeded combines the metadata flag with the
 * configured interval. Any instance sees whatever the repository holds, so flags written by the
 * coordinator are read back here by later callers.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactSyncSchedulerRepository;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.usecase.ContactsSyncScheduler;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;

public class ContactsSyncSchedulerInteractor implements ContactsSyncScheduler {

    private final static String TAG = "ContactsSyncSchedulerInteractor";
    public final ContactSyncSchedulerRepository syncSchedulerRepository;
    public final TimeProvider timeProvider;
    public final SyncConfigRepository syncConfigRepository;

    @Inject
    public ContactsSyncSchedulerInteractor(
            ContactSyncSchedulerRepository syncSchedulerRepository,
            TimeProvider timeProvider,
            SyncConfigRepository syncConfigRepository) {
        this.syncSchedulerRepository = syncSchedulerRepository;
        this.timeProvider = timeProvider;
        this.syncConfigRepository = syncConfigRepository;
    }

    @Override
    public boolean isSyncNeeded() {
        // A pending metadata flag makes a sync needed regardless of the elapsed time.
        boolean hasMetadataChanges = syncSchedulerRepository.shouldSyncMetadataChanges();
        // The elapsed time since the last metadata sync is compared in hours
        return hasMetadataChanges || (timeProvider.getCurrentTimeSeconds() - syncSchedulerRepository.getLastMetadataSyncTimestampSeconds()) / (60 * 60) > syncConfigRepository.getMetadataSyncIntervalHours();
    }

    @Override
    public void onPhoneBookReplaced() {
        Logger.debug(TAG, "Phone book replaced");
        // Clearing this flag also makes isSyncInProgress return false, since that method reads the
        // same flag.
        syncSchedulerRepository.setShouldReplacePhoneBook(false);
    }

    @Override
    public void markSyncCompleted() {
        syncSchedulerRepository.setShouldSyncMetadataChanges(false);
        syncSchedulerRepository.setLastMetadataSyncTimestampSeconds(timeProvider.getCurrentTimeSeconds());
    }

    @Override
    public boolean hasLocalChanges() {
        return syncSchedulerRepository.shouldSyncLocalChanges();
    }

    @Override
    public void requirePhoneBookReplacement() {
        Logger.debug(TAG, "Needs phone book replacement");
        syncSchedulerRepository.setShouldReplacePhoneBook(true);
    }

    @Override
    public boolean isSyncInProgress() {
        // Reports the stored phone-book-replacement flag as the in-progress state; it turns true
        // via requirePhoneBookReplacement and false via onPhoneBookReplaced.
        return syncSchedulerRepository.shouldReplacePhoneBook();
    }

    @Override
    public void requireLocalSync() {
        Logger.debug(TAG, "Needs local changes");
        syncSchedulerRepository.setShouldSyncLocalChanges(true);
    }

    @Override
    public void requireMetadataSync() {
        Logger.debug(TAG, "Needs metadata changes");
        syncSchedulerRepository.setShouldSyncMetadataChanges(true);
    }

    @Override
    public void clearLocalChanges() {
        syncSchedulerRepository.setShouldSyncLocalChanges(false);
    }
}

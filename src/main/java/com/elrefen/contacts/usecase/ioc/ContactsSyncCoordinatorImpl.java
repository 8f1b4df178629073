/*
 * Turns app and phone book events into sync flags on the scheduler and decides whether to start a
 * sync. Each public entry method is synchronized on the instance and maps its trigger to a
 * ContactSyncEvent, then calls processEvent. That method asks the event which flags it needs,
 * stores them through the scheduler, and either runs a fresh SyncContacts or triggers a phone book
 * replacement, depending on the scheduler's in-progress answer. Flags set here are read back by
 * the scheduler's other users, so the order flags-then-start matters.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.adapter.IsContactsFeatureEnabled;
import com.elrefen.contacts.domain.ContactSyncEvent;
import com.elrefen.contacts.domain.PhoneBookChangedChecker;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.contacts.usecase.ContactsSyncScheduler;
import com.elrefen.contacts.usecase.RequestPhoneBookReplacement;
import com.elrefen.contacts.usecase.SyncContacts;

import javax.inject.Inject;
import javax.inject.Provider;

public class ContactsSyncCoordinatorImpl implements ContactsSyncCoordinator {

    private static final String TAG = "ContactsSyncCoordinatorImpl";

    /**
     * Typed as the interface, but the constructor only accepts ContactsSyncSchedulerInteractor.
     */
    public final ContactsSyncScheduler scheduler;
    /**
     * A provider rather than an instance, so each sync start resolves its own SyncContacts.
     */
    public final Provider<SyncContacts> syncContactsProvider;
    public final PhoneBookChangedChecker phoneBookChangedChecker;
    public final RequestPhoneBookReplacement requestPhoneBookReplacement;
    public final IsContactsFeatureEnabled featureEnabled;

    @Inject
    public ContactsSyncCoordinatorImpl(
            ContactsSyncSchedulerInteractor scheduler,
            Provider<SyncContacts> syncContactsProvider,
            PhoneBookChangedChecker phoneBookChangedChecker,
            RequestPhoneBookReplacement requestPhoneBookReplacement,
            IsContactsFeatureEnabled featureEnabled) {
        this.scheduler = scheduler;
        this.syncContactsProvider = syncContactsProvider;
        this.phoneBookChangedChecker = phoneBookChangedChecker;
        this.requestPhoneBookReplacement = requestPhoneBookReplacement;
        this.featureEnabled = featureEnabled;
    }

    @Override
    public synchronized void onAppCreated() {
        processEvent(ContactSyncEvent.APP_CREATED);
    }

    @Override
    public synchronized void onAppToForeground() {
        // A foreground event is upgraded to CURRENT_PHONEBOOK_NOT_VALID when the checker says the
        // phone book needs syncing, so the not-valid flags apply instead of the plain foreground
        // ones.
        if (phoneBookChangedChecker.isPhoneBookSyncNeeded()) {
            processEvent(ContactSyncEvent.CURRENT_PHONEBOOK_NOT_VALID);
        } else {
            processEvent(ContactSyncEvent.APP_TO_FOREGROUND);
        }
    }

    @Override
    public synchronized void onNativePhoneBookUpdated() {
        processEvent(ContactSyncEvent.NATIVE_PHONEBOOK_UPDATED);
    }

    @Override
    public synchronized void onLogin() {
        processEvent(ContactSyncEvent.LOGIN);
    }

    @Override
    public synchronized void onPhoneBookNotValid() {
        processEvent(ContactSyncEvent.CURRENT_PHONEBOOK_NOT_VALID);
    }

    @Override
    public synchronized void onPhoneBookSelected() {
        processEvent(ContactSyncEvent.PHONEBOOK_SELECTED);
    }

    @Override
    public synchronized void onRtNotification(int syncId) {
        // The replacement flag is set here before processEvent, so it is stored even when the
        // contacts feature is disabled and processEvent returns early.
        if (phoneBookChangedChecker.isDifferentPhoneBook()) {
            scheduler.requirePhoneBookReplacement();
        }
        processEvent(ContactSyncEvent.RT_NOTIFICATION);
    }

    @Override
    public synchronized void onPushNotification(int syncId) {
        // Same as for real-time notifications: a different phone book sets the replacement flag
        // before the event is processed, regardless of the feature check.
        if (phoneBookChangedChecker.isDifferentPhoneBook()) {
            scheduler.requirePhoneBookReplacement();
        }
        processEvent(ContactSyncEvent.PUSH_NOTIFICATION);
    }

    /**
     * Not synchronized itself; the entry methods above hold the lock while calling it, but a
     * direct caller does not.
     */
    public final void processEvent(ContactSyncEvent event) {
        Logger.info(TAG, "Processing " + event);
        // With the feature disabled nothing is flagged and no sync starts; only the log line runs.
        if (!featureEnabled.execute()) {
            return;
        }
        // The three flag checks are independent, so one event can set any combination of
        // replacement, local and metadata flags.
        if (event.needsPhoneBookReplacement()) {
            scheduler.requirePhoneBookReplacement();
        }
        if (event.needsLocalSync()) {
            scheduler.requireLocalSync();
        }
        if (event.needsMetadataSync()) {
            scheduler.requireMetadataSync();
        }
        // Flags are stored first so that the sync or replacement started below sees them.
        if(event.shouldStartSyncProcess()){
            // The scheduler's in-progress answer is its stored replacement flag, so an event that
            // just set that flag always takes the else branch and calls replacePhoneBook.
            if (!scheduler.isSyncInProgress()) {
                Logger.info(TAG, "Inner sync requested");
                syncContactsProvider.get().execute();
            } else {
                requestPhoneBookReplacement.replacePhoneBook();
            }
        }
    }
}

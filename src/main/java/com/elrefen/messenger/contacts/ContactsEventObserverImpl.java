/*
 * Turns each contact-related event the observer receives into one call on the contacts sync
 * coordinator. That call waits until the dispatcher reports an enabled account and an app that has
 * been in the foreground. Every event goes through one private helper, which attaches the
 * coordinator call to the dispatcher's promise. Sync ids from push and real-time notifications are
 * captured by lambdas and forwarded unchanged.
 */
package com.elrefen.messenger.contacts;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.multiaccount.dispatcher.AccountEnabledLifecycleAwareDispatcher;

import javax.inject.Inject;

/**
 * Hands the contact events to the sync coordinator once an account is enabled and the app has
 * been in the foreground: the contacts live in the logged account's database, which is not open
 * before a login.
 */
public class ContactsEventObserverImpl implements ContactsEventObserver {

    private static final String TAG = "ContactsEventObserverImpl";

    public final ContactsSyncCoordinator coordinator;
    public final AccountEnabledLifecycleAwareDispatcher dispatcher;

    @Inject
    public ContactsEventObserverImpl(ContactsSyncCoordinator coordinator,
                                     AccountEnabledLifecycleAwareDispatcher dispatcher) {
        this.coordinator = coordinator;
        this.dispatcher = dispatcher;
    }

    @Override
    public void observe() {
        onceAccountEnabled(coordinator::onLogin);
    }

    @Override
    public void onObservationStarted() {
        Logger.info(TAG, "Observation started");
        onceAccountEnabled(coordinator::onAppCreated);
    }

    @Override
    public void onContactsChanged() {
        onceAccountEnabled(coordinator::onNativePhoneBookUpdated);
    }

    @Override
    public void onApplicationToForeground() {
        onceAccountEnabled(coordinator::onAppToForeground);
    }

    @Override
    public void onPhonebookChanged(int syncId) {
        // Push-delivered phonebook changes go to onPushNotification, while notifyPhonebookChanged
        // below goes to onRtNotification; both pass the same sync id through.
        onceAccountEnabled(() -> coordinator.onPushNotification(syncId));
    }

    @Override
    public void notifyPhonebookChanged(int syncId) {
        onceAccountEnabled(() -> coordinator.onRtNotification(syncId));
    }

    @Override
    public void onPhoneBookNotValid() {
        onceAccountEnabled(coordinator::onPhoneBookNotValid);
    }

    private void onceAccountEnabled(Runnable event) {
        // Each call asks the dispatcher anew and attaches its own done callback, so an event that
        // arrives before the account is enabled still runs once the promise resolves; the account
        // string is not used.
        dispatcher.onceAccountEnabledAndAppHasBeenInForeground()
                .done((Done.Immediately<String>) account -> event.run());
    }
}

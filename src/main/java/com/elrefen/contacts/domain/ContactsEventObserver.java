package com.elrefen.contacts.domain;

/**
 * Receives what happens to the contacts (device changes, app lifecycle, server notifications) and
 * hands it to the synchronization.
 */
public interface ContactsEventObserver {

    /** Starts observing, once the user is logged in. */
    void observe();

    void onObservationStarted();

    void onContactsChanged();

    void onApplicationToForeground();

    /** A push notification said the phone book with this sync id changed. */
    void onPhonebookChanged(int syncId);

    /** A real-time (XMPP) notification said the phone book with this sync id changed. */
    void notifyPhonebookChanged(int syncId);

    /** The server no longer knows the current phone book. */
    void onPhoneBookNotValid();
}

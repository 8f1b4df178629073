/*
 * Declares the operations that set, clear and read the contact sync flags: phone book replacement,
 * local changes, metadata changes and completion.
 */
package com.elrefen.contacts.usecase;

public interface ContactsSyncScheduler {

    boolean isSyncNeeded();

    void onPhoneBookReplaced();

    void markSyncCompleted();

    boolean hasLocalChanges();

    void requirePhoneBookReplacement();

    boolean isSyncInProgress();

    void requireLocalSync();

    void requireMetadataSync();

    void clearLocalChanges();
}

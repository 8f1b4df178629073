/*
 * Lists the triggers for contact synchronization, each fixing four flags in constructor order:
 * replace the phone book, sync local contacts, sync metadata, and start the sync process. The
 * needs and shouldStart methods just return those public fields.
 */
package com.elrefen.contacts.domain;

/**
 * An event that may start a contact synchronization, with the sync steps it asks for.
 */
public enum ContactSyncEvent {
    // replacement, local sync, metadata sync, start sync
    APP_CREATED(false, true, true, true),
    /**
     * Foreground, real-time and push events ask only for a metadata sync, not a local one.
     */
    APP_TO_FOREGROUND(false, false, true, true),
    NATIVE_PHONEBOOK_UPDATED(false, true, false, true),
    LOGIN(false, true, true, true),
    /**
     * This is the only event that asks for phone book replacement, and it skips both local and
     * metadata sync. Every event sets startSync.
     */
    CURRENT_PHONEBOOK_NOT_VALID(true, false, false, true),
    PHONEBOOK_SELECTED(false, true, true, true),
    RT_NOTIFICATION(false, false, true, true),
    PUSH_NOTIFICATION(false, false, true, true);

    public final boolean phoneBookReplacement;
    public final boolean localSync;
    public final boolean metadataSync;
    public final boolean startSync;

    ContactSyncEvent(boolean phoneBookReplacement, boolean localSync, boolean metadataSync,
            boolean startSync) {
        this.phoneBookReplacement = phoneBookReplacement;
        this.localSync = localSync;
        this.metadataSync = metadataSync;
        this.startSync = startSync;
    }

    public boolean needsPhoneBookReplacement() {
        return phoneBookReplacement;
    }

    public boolean needsLocalSync() {
        return localSync;
    }

    public boolean needsMetadataSync() {
        return metadataSync;
    }

    public boolean shouldStartSyncProcess() {
        return startSync;
    }
}

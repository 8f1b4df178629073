package com.elrefen.contacts.domain;

/**
 * Told the contacts sync state when it subscribes, then each time it changes.
 */
public interface ContactSyncStateListener {

  void onContactSyncStateChanged(ContactsSyncState syncState);
}

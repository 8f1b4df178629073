/*
 * Use case that registers a listener for contact sync state changes.
 */
package com.elrefen.messenger.cloudcontacts.interactor;

import com.elrefen.contacts.domain.ContactSyncStateListener;

public interface SubscribeToContactSyncStateChanges {

  void execute(ContactSyncStateListener listener);
}

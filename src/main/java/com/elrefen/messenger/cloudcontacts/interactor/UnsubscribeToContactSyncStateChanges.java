/*
 * Use case that removes a listener for contact sync state changes.
 */
package com.elrefen.messenger.cloudcontacts.interactor;

import com.elrefen.contacts.domain.ContactSyncStateListener;

public interface UnsubscribeToContactSyncStateChanges {

  void execute(ContactSyncStateListener listener);
}

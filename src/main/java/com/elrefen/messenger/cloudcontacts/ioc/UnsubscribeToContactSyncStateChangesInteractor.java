/*
 * Implements the unsubscribe use case by handing the listener to the injected ContactsRepository
 * for removal, with no checks of its own.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.contacts.domain.ContactSyncStateListener;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;

import javax.inject.Inject;

public class UnsubscribeToContactSyncStateChangesInteractor
    implements UnsubscribeToContactSyncStateChanges {

  public final ContactsRepository contactsRepository;

  @Inject
  public UnsubscribeToContactSyncStateChangesInteractor(ContactsRepository contactsRepository) {
    this.contactsRepository = contactsRepository;
  }

  @Override public void execute(ContactSyncStateListener listener) {
    // Pass the instance that was subscribed; the repository removes by the listener given.
    contactsRepository.removeSyncStateListener(listener);
  }
}

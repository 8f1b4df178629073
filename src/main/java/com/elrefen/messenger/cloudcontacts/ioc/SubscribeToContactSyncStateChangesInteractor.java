/*
 * Implements the subscribe use case by adding the listener to the injected ContactsRepository;
 * delivery and threading are left to the repository.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.contacts.domain.ContactSyncStateListener;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;

import javax.inject.Inject;

/**
 * The listener is told the current sync state at once, then every change.
 */
public class SubscribeToContactSyncStateChangesInteractor
    implements SubscribeToContactSyncStateChanges {

  public final ContactsRepository contactsRepository;

  @Inject
  public SubscribeToContactSyncStateChangesInteractor(ContactsRepository contactsRepository) {
    this.contactsRepository = contactsRepository;
  }

  @Override public void execute(ContactSyncStateListener listener) {
    // Keep this same listener instance, since removal through the unsubscribe use case goes by the
    // listener passed in.
    contactsRepository.addSyncStateListener(listener);
  }
}

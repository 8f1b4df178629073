/*
 * Builds a new SubscribeToContactSyncStateChangesInteractor on each get. It uses the contacts
 * repository provider fixed at construction, so each instance gets whatever repository that
 * provider returns at that moment.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToContactSyncStateChangesInteractor_Factory implements Factory<SubscribeToContactSyncStateChangesInteractor> {
  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public SubscribeToContactSyncStateChangesInteractor_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public SubscribeToContactSyncStateChangesInteractor get() {
    return new SubscribeToContactSyncStateChangesInteractor(
        contactsRepositoryProvider.get());
  }
}

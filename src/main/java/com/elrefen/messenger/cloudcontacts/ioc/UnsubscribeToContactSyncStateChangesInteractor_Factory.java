/*
 * Builds a new UnsubscribeToContactSyncStateChangesInteractor on each get, passing it the contacts
 * repository drawn from the provider given to the constructor. The provider is asked again on
 * every call.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.contacts.domain.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeToContactSyncStateChangesInteractor_Factory implements Factory<UnsubscribeToContactSyncStateChangesInteractor> {
  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public UnsubscribeToContactSyncStateChangesInteractor_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public UnsubscribeToContactSyncStateChangesInteractor get() {
    return new UnsubscribeToContactSyncStateChangesInteractor(
        contactsRepositoryProvider.get());
  }
}

/*
 * Dagger factory that builds a ResetClientPhoneBookInteractor from three providers, one for each
 * repository the interactor clears.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.phonebooks.domain.PhoneBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetClientPhoneBookInteractor_Factory
    implements Factory<ResetClientPhoneBookInteractor> {
  /**
   * Providers are stored rather than instances, so nothing is obtained until get() is called.
   */
  public final Provider<PhoneBookRepository> phoneBookRepositoryProvider;

  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public final Provider<ContactMetadataRepository> contactMetadataRepositoryProvider;

  public ResetClientPhoneBookInteractor_Factory(
      Provider<PhoneBookRepository> phoneBookRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactMetadataRepository> contactMetadataRepositoryProvider) {
    this.phoneBookRepositoryProvider = phoneBookRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.contactMetadataRepositoryProvider = contactMetadataRepositoryProvider;
  }

  @Override
  public ResetClientPhoneBookInteractor get() {
    // Every provider is resolved on each get(). The results are passed in the order of the
    // interactor's constructor: phone book repository, contacts repository, contact metadata
    // repository.
    return new ResetClientPhoneBookInteractor(
        phoneBookRepositoryProvider.get(),
        contactsRepositoryProvider.get(),
        contactMetadataRepositoryProvider.get());
  }
}

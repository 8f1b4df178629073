/*
 * Dagger factory that builds a new GetPhoneBookHashInteractor on each get call. It resolves the
 * permissions manager, the native contacts repository, the phone book and contacts repositories,
 * and the hash calculator from their providers at call time.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneBookHashInteractor_Factory implements Factory<GetPhoneBookHashInteractor> {
  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public final Provider<AndroidNativeContactsRepository> nativeContactsRepositoryProvider;

  public final Provider<PhoneBookRepository> phoneBookRepositoryProvider;

  public final Provider<ContactsRepository> contactsRepositoryProvider;

  public final Provider<HashCalculator> hashCalculatorProvider;

  public GetPhoneBookHashInteractor_Factory(
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<AndroidNativeContactsRepository> nativeContactsRepositoryProvider,
      Provider<PhoneBookRepository> phoneBookRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<HashCalculator> hashCalculatorProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.nativeContactsRepositoryProvider = nativeContactsRepositoryProvider;
    this.phoneBookRepositoryProvider = phoneBookRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.hashCalculatorProvider = hashCalculatorProvider;
  }

  @Override
  public GetPhoneBookHashInteractor get() {
    // Arguments follow the constructor order: permissions, native contacts, phone book repository,
    // contacts repository, hash calculator.
    return new GetPhoneBookHashInteractor(permissionsManagerProvider.get(), nativeContactsRepositoryProvider.get(), phoneBookRepositoryProvider.get(), contactsRepositoryProvider.get(), hashCalculatorProvider.get());
  }
}

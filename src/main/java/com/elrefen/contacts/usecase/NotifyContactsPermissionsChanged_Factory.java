/*
 * Dagger factory that builds a new NotifyContactsPermissionsChanged on each get call. Each call
 * resolves the phone book selector, the client phone book reader and the phone book factory from
 * their providers, so scoping is decided by those providers and not here.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyContactsPermissionsChanged_Factory implements Factory<NotifyContactsPermissionsChanged> {
  public final Provider<SelectPhoneBook> selectPhoneBookProvider;

  public final Provider<GetClientPhoneBook> clientPhoneBookProvider;

  public final Provider<PhoneBookFactory> phoneBookFactoryProvider;

  public NotifyContactsPermissionsChanged_Factory(
      Provider<SelectPhoneBook> selectPhoneBookProvider,
      Provider<GetClientPhoneBook> clientPhoneBookProvider,
      Provider<PhoneBookFactory> phoneBookFactoryProvider) {
    this.selectPhoneBookProvider = selectPhoneBookProvider;
    this.clientPhoneBookProvider = clientPhoneBookProvider;
    this.phoneBookFactoryProvider = phoneBookFactoryProvider;
  }

  @Override
  public NotifyContactsPermissionsChanged get() {
    // Argument order must match the NotifyContactsPermissionsChanged constructor: selector, client
    // phone book, then factory.
    return new NotifyContactsPermissionsChanged(selectPhoneBookProvider.get(), clientPhoneBookProvider.get(), phoneBookFactoryProvider.get());
  }
}

/*
 * Dagger factory that builds a fresh IsNewPhoneBook on every get call, resolving the client and
 * backend phone book use cases from their providers at that moment rather than caching them.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNewPhoneBook_Factory implements Factory<IsNewPhoneBook> {
  public final Provider<GetClientPhoneBook> clientPhoneBookProvider;

  public final Provider<GetBackendPhoneBook> backendPhoneBookProvider;

  public IsNewPhoneBook_Factory(
      Provider<GetClientPhoneBook> clientPhoneBookProvider,
      Provider<GetBackendPhoneBook> backendPhoneBookProvider) {
    this.clientPhoneBookProvider = clientPhoneBookProvider;
    this.backendPhoneBookProvider = backendPhoneBookProvider;
  }

  @Override
  public IsNewPhoneBook get() {
    // Arguments follow the IsNewPhoneBook constructor order, client then backend, so swapping the
    // two providers would mix up the two phone books.
    return new IsNewPhoneBook(clientPhoneBookProvider.get(), backendPhoneBookProvider.get());
  }
}

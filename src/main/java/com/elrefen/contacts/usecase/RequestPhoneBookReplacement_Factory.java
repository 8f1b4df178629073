/*
 * Dagger factory that builds a new RequestPhoneBookReplacement on each get call. It wires in the
 * backend phone book reader, the phone book selector, the sync scheduler that holds the
 * replacement flag, and the phone book factory, each taken from its provider at call time.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPhoneBookReplacement_Factory implements Factory<RequestPhoneBookReplacement> {
  public final Provider<GetBackendPhoneBook> backendPhoneBookProvider;

  public final Provider<SelectPhoneBook> selectPhoneBookProvider;

  public final Provider<ContactsSyncScheduler> syncSchedulerProvider;

  public final Provider<PhoneBookFactory> phoneBookFactoryProvider;

  public RequestPhoneBookReplacement_Factory(Provider<GetBackendPhoneBook> backendPhoneBookProvider,
      Provider<SelectPhoneBook> selectPhoneBookProvider,
      Provider<ContactsSyncScheduler> syncSchedulerProvider,
      Provider<PhoneBookFactory> phoneBookFactoryProvider) {
    this.backendPhoneBookProvider = backendPhoneBookProvider;
    this.selectPhoneBookProvider = selectPhoneBookProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.phoneBookFactoryProvider = phoneBookFactoryProvider;
  }

  @Override
  public RequestPhoneBookReplacement get() {
    // Arguments follow the RequestPhoneBookReplacement constructor order: backend phone book,
    // selector, scheduler, factory.
    return new RequestPhoneBookReplacement(backendPhoneBookProvider.get(), selectPhoneBookProvider.get(), syncSchedulerProvider.get(), phoneBookFactoryProvider.get());
  }
}

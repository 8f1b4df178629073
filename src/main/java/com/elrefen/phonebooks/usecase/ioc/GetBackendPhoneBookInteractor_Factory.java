/*
 * Dagger factory that builds a GetBackendPhoneBookInteractor around whatever repository its
 * provider supplies.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.phonebooks.domain.PhoneBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBackendPhoneBookInteractor_Factory
    implements Factory<GetBackendPhoneBookInteractor> {
  public final Provider<PhoneBookRepository> repositoryProvider;

  public GetBackendPhoneBookInteractor_Factory(Provider<PhoneBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBackendPhoneBookInteractor get() {
    // Each get() creates a fresh interactor with the repository the provider returns at that
    // moment.
    return new GetBackendPhoneBookInteractor(repositoryProvider.get());
  }
}

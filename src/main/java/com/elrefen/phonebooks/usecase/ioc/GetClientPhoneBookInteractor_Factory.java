/*
 * Dagger factory that builds a GetClientPhoneBookInteractor from the repository its provider
 * supplies.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.phonebooks.domain.PhoneBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClientPhoneBookInteractor_Factory
    implements Factory<GetClientPhoneBookInteractor> {
  public final Provider<PhoneBookRepository> repositoryProvider;

  public GetClientPhoneBookInteractor_Factory(Provider<PhoneBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClientPhoneBookInteractor get() {
    // Each get() returns a new interactor, so this factory shares no instance between callers.
    return new GetClientPhoneBookInteractor(repositoryProvider.get());
  }
}

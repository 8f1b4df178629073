/*
 * Creates a new LoginWithCodeInteractor on every get(), with the repository fetched from
 * repositoryProvider, which must be assigned first.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithCodeInteractor_Factory implements Factory<LoginWithCodeInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public LoginWithCodeInteractor get() {
    return new LoginWithCodeInteractor(repositoryProvider.get());
  }
}

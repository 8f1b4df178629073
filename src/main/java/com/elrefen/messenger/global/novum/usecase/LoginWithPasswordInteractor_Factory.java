/*
 * Builds a fresh LoginWithPasswordInteractor on each get() from the repository that
 * repositoryProvider yields; the provider field starts null and must be set beforehand.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithPasswordInteractor_Factory
    implements Factory<LoginWithPasswordInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public LoginWithPasswordInteractor get() {
    return new LoginWithPasswordInteractor(repositoryProvider.get());
  }
}

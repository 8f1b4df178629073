/*
 * Builds a fresh SignUpWithPasswordInteractor on every get() with the repository from
 * repositoryProvider; the provider has to be assigned before the call.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithPasswordInteractor_Factory
    implements Factory<SignUpWithPasswordInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public SignUpWithPasswordInteractor get() {
    return new SignUpWithPasswordInteractor(repositoryProvider.get());
  }
}

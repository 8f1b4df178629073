/*
 * Returns a new ResendCodeInteractor per get(), built around the repository from
 * repositoryProvider, which must be assigned first.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendCodeInteractor_Factory implements Factory<ResendCodeInteractor> {
  public Provider<LoginRepository> repositoryProvider;

  @Override
  public ResendCodeInteractor get() {
    return new ResendCodeInteractor(repositoryProvider.get());
  }
}

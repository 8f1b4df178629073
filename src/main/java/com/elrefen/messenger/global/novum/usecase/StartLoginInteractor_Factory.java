/*
 * Builds a new StartLoginInteractor on each get call with a repository taken from the provider;
 * the provider field must be set before get or the call throws NullPointerException.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLoginInteractor_Factory implements Factory<StartLoginInteractor> {
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public StartLoginInteractor get() {
    return new StartLoginInteractor(loginRepositoryProvider.get());
  }
}

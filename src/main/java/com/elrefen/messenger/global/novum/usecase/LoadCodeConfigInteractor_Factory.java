/*
 * Dagger factory that returns a new LoadCodeConfigInteractor on each get(), using the
 * LoginRepository from its provider.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCodeConfigInteractor_Factory implements Factory<LoadCodeConfigInteractor> {
  /**
   * Must be assigned before get(); there is no constructor.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public LoadCodeConfigInteractor get() {
    return new LoadCodeConfigInteractor(loginRepositoryProvider.get());
  }
}

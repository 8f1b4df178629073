/*
 * Dagger factory that creates a fresh InitLoginInteractor on each get() from the LoginRepository
 * its provider returns.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitLoginInteractor_Factory implements Factory<InitLoginInteractor> {
  /**
   * Must be assigned before get() because no constructor sets it.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public InitLoginInteractor get() {
    return new InitLoginInteractor(loginRepositoryProvider.get());
  }
}

/*
 * Dagger factory that builds a new LoadSignUpMetadataInteractor on each get() from the
 * LoginRepository its provider returns.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSignUpMetadataInteractor_Factory implements Factory<LoadSignUpMetadataInteractor> {
  /**
   * Must be assigned before get(), since no constructor sets it.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public LoadSignUpMetadataInteractor get() {
    return new LoadSignUpMetadataInteractor(loginRepositoryProvider.get());
  }
}

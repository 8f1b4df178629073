/*
 * Dagger factory that creates a new LoadCountryCodesInteractor per get() from the provider's
 * current LoginRepository.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCountryCodesInteractor_Factory implements Factory<LoadCountryCodesInteractor> {
  /**
   * Has no constructor, so it must be set before get() dereferences it.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public LoadCountryCodesInteractor get() {
    return new LoadCountryCodesInteractor(loginRepositoryProvider.get());
  }
}

/*
 * Dagger factory that returns a new GetTocUrlInteractor per get(), built from whatever
 * LoginRepository the provider supplies.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTocUrlInteractor_Factory implements Factory<GetTocUrlInteractor> {
  /**
   * Has no constructor, so it must be assigned before get().
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public GetTocUrlInteractor get() {
    return new GetTocUrlInteractor(loginRepositoryProvider.get());
  }
}

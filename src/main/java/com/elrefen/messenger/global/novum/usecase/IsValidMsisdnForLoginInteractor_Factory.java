/*
 * Dagger factory that builds a new IsValidMsisdnForLoginInteractor per get() call from the
 * LoginRepository its provider supplies.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.domain.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidMsisdnForLoginInteractor_Factory implements Factory<IsValidMsisdnForLoginInteractor> {
  /**
   * Needs to be set before get(), since no constructor assigns it.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  @Override
  public IsValidMsisdnForLoginInteractor get() {
    return new IsValidMsisdnForLoginInteractor(loginRepositoryProvider.get());
  }
}

/*
 * Dagger factory that creates a fresh GetCurrentUserContext on each get() call from the
 * LoginRepository its provider supplies at that time.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.login.ioc.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUserContext_Factory implements Factory<GetCurrentUserContext> {
  /**
   * Typed on the login.ioc LoginRepository, not the novum.domain one the sibling factories use; it
   * is fixed once through the constructor.
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public GetCurrentUserContext_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetCurrentUserContext get() {
    return new GetCurrentUserContext(loginRepositoryProvider.get());
  }
}

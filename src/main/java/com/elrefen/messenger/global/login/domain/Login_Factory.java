/*
 * Dagger factory that builds a new Login from three providers on each get(), pulling a fresh value
 * from each provider per call, so scoping is left to the providers.
 */
package com.elrefen.messenger.global.login.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.global.login.data.ElrefenLoginRepository;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login_Factory implements Factory<Login> {
  public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public final Provider<ElrefenLoginRepository> elrefenLoginRepositoryProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public Login_Factory(Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<ElrefenLoginRepository> elrefenLoginRepositoryProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.elrefenLoginRepositoryProvider = elrefenLoginRepositoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public Login get() {
    // Order must match the Login constructor: multi-account repository, login repository, then
    // deferred factory.
    return new Login(multiAccountRepositoryProvider.get(), elrefenLoginRepositoryProvider.get(), deferredFactoryProvider.get());
  }
}

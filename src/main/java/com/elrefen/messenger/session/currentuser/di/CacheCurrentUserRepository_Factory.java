/*
 * Builds a CacheCurrentUserRepository from five providers, calling each provider's get() afresh on
 * every call.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.elrefen.commons.concurrent.provider.SemaphoreProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheCurrentUserRepository_Factory implements Factory<CacheCurrentUserRepository> {
  /**
   * Supplies the delegate repository that the cache wraps.
   */
  public Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<SemaphoreProvider> semaphoreProviderProvider;

  public Provider<CurrentUserUpdateDispatcher> updateDispatcherProvider;

  @Override
  public CacheCurrentUserRepository get() {
    // Argument order must match the constructor: delegate, own-profile dispatcher, deferred
    // factory, semaphore provider, update dispatcher.
    return new CacheCurrentUserRepository(currentUserRepositoryProvider.get(), ownProfileChangeDispatcherProvider.get(), deferredFactoryProvider.get(), semaphoreProviderProvider.get(), updateDispatcherProvider.get());
  }
}

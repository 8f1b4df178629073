/*
 * A dependency-injection factory that stores providers for the cache, the time source and the
 * deferred factory. Each get() asks every provider for a value and passes the three to a new
 * PresenceRepository in that order. The values are resolved on each call, not when the factory is
 * built.
 */
package com.elrefen.chat.data.presence;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenceRepository_Factory implements Factory<PresenceRepository> {
  public final Provider<PresenceLruCache> cacheProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public PresenceRepository_Factory(Provider<PresenceLruCache> cacheProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public PresenceRepository get() {
    return new PresenceRepository(cacheProvider.get(),
        timeProviderProvider.get(),
        deferredFactoryProvider.get());
  }
  
}

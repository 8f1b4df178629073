/*
 * Creates a new SectionNavigationStateStorage on each get() call from the DeferredFactory that
 * deferredFactoryProvider supplies at that moment. Nothing is cached, so every call produces a
 * separate storage object.
 */
package com.elrefen.core.navigation.data;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionNavigationStateStorage_Factory implements Factory<SectionNavigationStateStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public SectionNavigationStateStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SectionNavigationStateStorage get() {
    return new SectionNavigationStateStorage(deferredFactoryProvider.get());
  }
}

/*
 * Builds a new MainNavigationEmptyView on every get() from whatever deferredFactoryProvider yields
 * at that moment.
 */
package com.elrefen.core.navigation.view;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationEmptyView_Factory implements Factory<MainNavigationEmptyView> {
  /**
   * Must be assigned before get() is called, which uses it without a check.
   */
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override public MainNavigationEmptyView get() {
    return new MainNavigationEmptyView(deferredFactoryProvider.get());
  }
}

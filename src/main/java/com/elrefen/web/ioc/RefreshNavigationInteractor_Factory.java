/*
 * Produces a new RefreshNavigationInteractor on each get() call and passes it a
 * NavigationCallbackRepository fetched from the provider given at construction. The provider field
 * is final, so it cannot be replaced after the factory is built.
 */
package com.elrefen.web.ioc;

import com.elrefen.web.domain.NavigationCallbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshNavigationInteractor_Factory implements Factory<RefreshNavigationInteractor> {
  public final Provider<NavigationCallbackRepository> navigationCallbackRepositoryProvider;

  public RefreshNavigationInteractor_Factory(
      Provider<NavigationCallbackRepository> navigationCallbackRepositoryProvider) {
     this.navigationCallbackRepositoryProvider = navigationCallbackRepositoryProvider;
  }

  @Override
  public RefreshNavigationInteractor get() {
    return new RefreshNavigationInteractor(navigationCallbackRepositoryProvider.get());
  }
}

/*
 * Keeps a Neo provider that is fixed at construction. On every get() call it asks that provider
 * for a Neo and wraps it in a new NavigationCallbackRepository.
 */
package com.elrefen.web.domain;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationCallbackRepository_Factory implements Factory<NavigationCallbackRepository> {
  public final Provider<Neo> neoProvider;

  public NavigationCallbackRepository_Factory(
      Provider<Neo> neoProvider) {
     this.neoProvider = neoProvider;
  }

  @Override
  public NavigationCallbackRepository get() {
    return new NavigationCallbackRepository(neoProvider.get());
  }
}

/*
 * Constructs a new MainNavigationConfigRepository on every get() call from the
 * SPMainNavigationConfigStorage that the stored provider yields at that moment. This factory
 * caches nothing, so sharing one repository relies on how the factory is used.
 */
package com.elrefen.core.navigation.config.domain;

import com.elrefen.core.navigation.config.storage.SPMainNavigationConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigationConfigRepository_Factory implements Factory<MainNavigationConfigRepository> {
  public final Provider<SPMainNavigationConfigStorage> storageProvider;
  public MainNavigationConfigRepository_Factory(Provider<SPMainNavigationConfigStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MainNavigationConfigRepository get() {
    return new MainNavigationConfigRepository(storageProvider.get());
  }
}

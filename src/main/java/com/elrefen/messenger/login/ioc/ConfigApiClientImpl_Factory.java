/*
 * Dagger factory that builds a new ConfigApiClientImpl on each get() call, using the Neo returned
 * by its provider at that moment.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigApiClientImpl_Factory implements Factory<ConfigApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public ConfigApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ConfigApiClientImpl get() {
    return new ConfigApiClientImpl(neoProvider.get());
  }
}

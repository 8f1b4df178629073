/*
 * Dagger factory that builds a new OwnProfileApiClientImpl per get(); neoProvider must be assigned
 * first.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnProfileApiClientImpl_Factory implements Factory<OwnProfileApiClientImpl> {
  public Provider<Neo> neoProvider;

  @Override
  public OwnProfileApiClientImpl get() {
    return new OwnProfileApiClientImpl(neoProvider.get());
  }
}

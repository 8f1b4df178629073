package com.elrefen.messenger.global.login.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a fresh ElrefenLoginApiClient around the Neo the provider returns at that time.
 */
public final class ElrefenLoginApiClient_Factory implements Factory<ElrefenLoginApiClient> {
  public final Provider<Neo> neoProvider;

  public ElrefenLoginApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ElrefenLoginApiClient get() {
    return new ElrefenLoginApiClient(neoProvider.get());
  }
}

/*
 * Wraps the Neo object from the injected provider in a new LegacyTicketingApiClient on each get()
 * call.
 */
package com.elrefen.support.legacyticketing.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTicketingApiClient_Factory implements Factory<LegacyTicketingApiClient> {
  public final Provider<Neo> neoProvider;

  /**
   * The provider is fixed at construction, while Neo itself is fetched only when get() runs.
   */
  public LegacyTicketingApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public LegacyTicketingApiClient get() {
    return new LegacyTicketingApiClient(neoProvider.get());
  }
}

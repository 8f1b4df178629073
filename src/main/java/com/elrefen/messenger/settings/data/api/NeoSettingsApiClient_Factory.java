/*
 * Dagger factory that builds a new NeoSettingsApiClient per get(); neoProvider must be assigned
 * first.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeoSettingsApiClient_Factory implements Factory<NeoSettingsApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public NeoSettingsApiClient get() {
    return new NeoSettingsApiClient(neoProvider.get());
  }
}

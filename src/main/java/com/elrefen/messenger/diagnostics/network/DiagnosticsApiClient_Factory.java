/*
 * Dagger factory that creates a new DiagnosticsApiClient on each get(), passing it the Neo
 * instance from the stored provider.
 */
package com.elrefen.messenger.diagnostics.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsApiClient_Factory implements Factory<DiagnosticsApiClient> {
  public final Provider<Neo> neoProvider;
  public DiagnosticsApiClient_Factory(Provider<Neo> neoProvider){
  this.neoProvider = neoProvider;
  }
  @Override
  public DiagnosticsApiClient get() {
      return new DiagnosticsApiClient(neoProvider.get());
}
}

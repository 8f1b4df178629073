/*
 * Produces IsConnectivityDiagnosticsEnabled from a tweak repository and the config use case.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsConnectivityDiagnosticsEnabled_Factory
        implements Factory<IsConnectivityDiagnosticsEnabled> {
  /**
   * Public and mutable with no constructor to set them, so this field and the next must both be
   * assigned before get() is called.
   */
  public Provider<TweakRepository> tweakRepositoryProvider;

  public Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;

  @Override
  public IsConnectivityDiagnosticsEnabled get() {
    return new IsConnectivityDiagnosticsEnabled(
            tweakRepositoryProvider.get(), getConnectivityDiagnosticsConfigProvider.get());
  }
}

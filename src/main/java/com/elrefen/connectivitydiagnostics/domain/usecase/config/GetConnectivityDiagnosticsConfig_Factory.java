/*
 * Produces GetConnectivityDiagnosticsConfig use cases that read through the diagnostics
 * repository. The repository is obtained from its provider at each get() call.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectivityDiagnosticsConfig_Factory
        implements Factory<GetConnectivityDiagnosticsConfig> {
  public final Provider<ConnectivityDiagnosticsRepository>
          connectivityDiagnosticsRepositoryProvider;

  public GetConnectivityDiagnosticsConfig_Factory(
          Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
  }

  @Override
  public GetConnectivityDiagnosticsConfig get() {
    // A new use case is made per call. Any sharing of the repository comes from the provider's
    // binding, not from this factory.
    return new GetConnectivityDiagnosticsConfig(connectivityDiagnosticsRepositoryProvider.get());
  }
}

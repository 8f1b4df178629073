/*
 * Creates a ConnectivityDiagnosticsManager from a connection monitor and a diagnostic runner. Both
 * are resolved from providers only when get() is called.
 */
package com.elrefen.connectivitydiagnostics.domain;

import com.elrefen.connectivitydiagnostics.domain.usecase.RunConnectivityDiagnostic;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsManager_Factory
        implements Factory<ConnectivityDiagnosticsManager> {
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;

  public ConnectivityDiagnosticsManager_Factory(
          Provider<ConnectionMonitor> connectionMonitorProvider,
          Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider) {
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.runConnectivityDiagnosticProvider = runConnectivityDiagnosticProvider;
  }

  @Override
  public ConnectivityDiagnosticsManager get() {
    // The monitor goes first and the diagnostic runner second, in the constructor's order. A new
    // manager is returned on every call.
    return new ConnectivityDiagnosticsManager(
            connectionMonitorProvider.get(), runConnectivityDiagnosticProvider.get());
  }
}

/*
 * Builds SetLastNoConnectivityDiagnosticShown from the diagnostics repository and a TimeProvider.
 * Both are fetched from their providers inside get(), so each call yields a new instance built
 * from whatever those providers return at that moment.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastNoConnectivityDiagnosticShown_Factory
    implements Factory<SetLastNoConnectivityDiagnosticShown> {
  public final Provider<ConnectivityDiagnosticsRepository>
      connectivityDiagnosticsRepositoryProvider;

  /**
   * Holds a provider of the time source. No time is read here; the TimeProvider object is only
   * handed on to the new instance.
   */
  public final Provider<TimeProvider> timeProvider;

  public SetLastNoConnectivityDiagnosticShown_Factory(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public SetLastNoConnectivityDiagnosticShown get() {
    return new SetLastNoConnectivityDiagnosticShown(
        connectivityDiagnosticsRepositoryProvider.get(), timeProvider.get());
  }
}

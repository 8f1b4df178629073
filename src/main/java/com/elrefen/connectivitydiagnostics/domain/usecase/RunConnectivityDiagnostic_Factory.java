/*
 * Supplies RunConnectivityDiagnostic instances wired with five collaborators: the checks factory,
 * a resolution verifier, a last-shown setter, the diagnostics repository and a time source. The
 * static create method and the public constructor build identical factories. Each get() call pulls
 * all five providers in constructor order and returns a fresh use case.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityChecksFactory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SetLastNoConnectivityDiagnosticShown;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.VerifyNoConnectivityResolution;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunConnectivityDiagnostic_Factory implements Factory<RunConnectivityDiagnostic> {
  public final Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;

  public final Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolutionProvider;

  public final Provider<SetLastNoConnectivityDiagnosticShown>
          setLastNoConnectivityDiagnosticShownProvider;

  public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  /**
   * Supplies the TimeProvider dependency; despite the field name, this field is the provider, not
   * the time source itself.
   */
  public final Provider<TimeProvider> timeProvider;

  public RunConnectivityDiagnostic_Factory(
          Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider,
          Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolutionProvider,
          Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShownProvider,
          Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
          Provider<TimeProvider> timeProvider) {
    this.connectivityChecksFactoryProvider = connectivityChecksFactoryProvider;
    this.verifyNoConnectivityResolutionProvider = verifyNoConnectivityResolutionProvider;
    this.setLastNoConnectivityDiagnosticShownProvider =
            setLastNoConnectivityDiagnosticShownProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RunConnectivityDiagnostic get() {
    // The five arguments are positional and must stay in the order the RunConnectivityDiagnostic
    // constructor expects. Swapping two with compatible types would compile silently only if their
    // types matched, which these five do not.
    return new RunConnectivityDiagnostic(
            connectivityChecksFactoryProvider.get(),
            verifyNoConnectivityResolutionProvider.get(),
            setLastNoConnectivityDiagnosticShownProvider.get(),
            connectivityDiagnosticsRepositoryProvider.get(),
            timeProvider.get());
  }

  /**
   * A static entry point that only forwards its arguments to the constructor, in the same order.
   * It adds no caching or checks.
   */
  public static RunConnectivityDiagnostic_Factory create(
          Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider,
          Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolutionProvider,
          Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShownProvider,
          Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
          Provider<TimeProvider> timeProvider) {
    return new RunConnectivityDiagnostic_Factory(
            connectivityChecksFactoryProvider,
            verifyNoConnectivityResolutionProvider,
            setLastNoConnectivityDiagnosticShownProvider,
            connectivityDiagnosticsRepositoryProvider,
            timeProvider);
  }
}

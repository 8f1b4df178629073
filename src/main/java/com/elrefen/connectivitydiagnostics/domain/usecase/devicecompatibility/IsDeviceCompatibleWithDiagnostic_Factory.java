/*
 * Builds IsDeviceCompatibleWithDiagnostic from a single provider of IsApnIssueDiagnosticSupported.
 * That dependency is resolved afresh on every get() call.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeviceCompatibleWithDiagnostic_Factory
        implements Factory<IsDeviceCompatibleWithDiagnostic> {
  public final Provider<IsApnIssueDiagnosticSupported> isApnIssueDiagnosticSupportedProvider;

  public IsDeviceCompatibleWithDiagnostic_Factory(
          Provider<IsApnIssueDiagnosticSupported> isApnIssueDiagnosticSupportedProvider) {
    this.isApnIssueDiagnosticSupportedProvider = isApnIssueDiagnosticSupportedProvider;
  }

  @Override
  public IsDeviceCompatibleWithDiagnostic get() {
    // Each call wraps whatever instance the provider currently returns in a new compatibility
    // check.
    return new IsDeviceCompatibleWithDiagnostic(isApnIssueDiagnosticSupportedProvider.get());
  }
}

/*
 * Obtains the ConnectivityDiagnostics object from ConnectivityDiagnosticsModule, given the
 * enabled-flag use case and the diagnostics manager. Two routes reach the same module method: the
 * static provideConnectivityDiagnostics takes ready instances, while get() resolves them from the
 * stored providers. Both throw on a null result.
 */
package com.elrefen.connectivitydiagnostics.ioc;

import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnostics;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsModule_ProvideConnectivityDiagnosticsFactory
        implements Factory<ConnectivityDiagnostics> {
    public ConnectivityDiagnosticsModule module;
    public Provider<IsConnectivityDiagnosticsEnabled> isConnectivityDiagnosticsEnabled;
    public Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManager;

    /**
     * Lets callers that already hold the module and both dependencies skip the providers, while
     * applying the same null check as get().
     */
    public static ConnectivityDiagnostics provideConnectivityDiagnostics(
            ConnectivityDiagnosticsModule instance,
            IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled,
            ConnectivityDiagnosticsManager connectivityDiagnosticsManager) {
        ConnectivityDiagnostics diagnostics = instance.provideConnectivityDiagnostics(
                isConnectivityDiagnosticsEnabled, connectivityDiagnosticsManager);
        Preconditions.checkNotNull(diagnostics, "Cannot return null from a non-@Nullable @Provides method");
        return diagnostics;
    }

    @Override
    public ConnectivityDiagnostics get() {
        // Both providers are resolved on every call, and whether the returned diagnostics object
        // is reused across calls is left to the module.
        ConnectivityDiagnostics diagnostics = module.provideConnectivityDiagnostics(
                isConnectivityDiagnosticsEnabled.get(), connectivityDiagnosticsManager.get());
        Preconditions.checkNotNull(diagnostics, "Cannot return null from a non-@Nullable @Provides method");
        return diagnostics;
    }
}

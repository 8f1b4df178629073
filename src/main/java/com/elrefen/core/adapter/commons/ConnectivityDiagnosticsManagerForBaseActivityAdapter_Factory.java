/*
 * Builds a ConnectivityDiagnosticsManagerForBaseActivityAdapter around the ConnectivityDiagnostics
 * taken from a provider, and creates a new adapter on each get() call.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnostics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsManagerForBaseActivityAdapter_Factory implements Factory<ConnectivityDiagnosticsManagerForBaseActivityAdapter> {
    /**
     * No constructor sets this field, so it must be assigned before get() is called.
     */
    public Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;

    @Override
    public ConnectivityDiagnosticsManagerForBaseActivityAdapter get() {
        return new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
    }
}

/*
 * Runs the connectivity diagnostic on start with the current connection state, then again on every
 * reported change until pause. onStart registers the listener and onPause removes it, so these
 * calls must stay paired or the listener stays attached.
 */
package com.elrefen.connectivitydiagnostics.domain

import com.elrefen.connectivitydiagnostics.domain.usecase.RunConnectivityDiagnostic
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.core.services.ConnectionMonitor
import javax.inject.Inject

@ActivitySingleton
class ConnectivityDiagnosticsManager @Inject constructor(
        private val connectionMonitor: ConnectionMonitor,
        private val runConnectivityDiagnostic: RunConnectivityDiagnostic,
) : ConnectivityDiagnostics {

    /**
     * Passes each reported change straight to the diagnostic with the new connected flag.
     */
    private val connectivityChangeListener = object : ConnectionMonitor.ConnectivityChangeListener {
        override fun onConnectivityChanged(connected: Boolean) {
            runConnectivityDiagnostic.runDiagnostic(connected)
        }
    }

    override fun onPause() {
        connectionMonitor.removeListener(connectivityChangeListener)
    }

    override fun onStart() {
        connectionMonitor.addListener(connectivityChangeListener)
        runConnectivityDiagnostic.runDiagnostic(connectionMonitor.isConnected)
    }

    companion object
}

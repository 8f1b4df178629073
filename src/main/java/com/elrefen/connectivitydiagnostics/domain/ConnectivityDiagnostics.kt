package com.elrefen.connectivitydiagnostics.domain

/**
 * Follows the host screen's lifecycle: diagnostics run from onStart until onPause.
 */
interface ConnectivityDiagnostics {
    fun onStart()

    fun onPause()
}

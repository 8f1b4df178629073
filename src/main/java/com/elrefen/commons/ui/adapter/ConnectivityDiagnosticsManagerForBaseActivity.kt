package com.elrefen.commons.ui.adapter

/**
 * The connectivity diagnostics as a screen sees them: told when it starts and pauses.
 */
interface ConnectivityDiagnosticsManagerForBaseActivity {
    fun onStart()

    fun onPause()
}

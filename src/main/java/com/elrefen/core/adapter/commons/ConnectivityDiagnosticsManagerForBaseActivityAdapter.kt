/*
 * Passes the base activity's onStart and onPause callbacks unchanged to ConnectivityDiagnostics.
 * This adapter keeps no state, so the caller must invoke each method from the matching lifecycle
 * point.
 */
package com.elrefen.core.adapter.commons

import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnostics
import javax.inject.Inject

class ConnectivityDiagnosticsManagerForBaseActivityAdapter @Inject constructor(
        private val connectivityDiagnostics: ConnectivityDiagnostics
) :
        ConnectivityDiagnosticsManagerForBaseActivity {

    override fun onStart() {
        connectivityDiagnostics.onStart()
    }

    override fun onPause() {
        connectivityDiagnostics.onPause()
    }
}

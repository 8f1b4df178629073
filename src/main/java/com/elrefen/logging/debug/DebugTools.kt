package com.elrefen.logging.debug

import android.app.Application
import javax.inject.Inject

/**
 * Developer tooling the application sets up at start. The app bundles no such tool (no inspector
 * or profiler library is among its dependencies), so there is nothing to install.
 */
class DebugTools @Inject constructor() {

    fun initialize(application: Application) {
        // no debugging tool to install
    }
}

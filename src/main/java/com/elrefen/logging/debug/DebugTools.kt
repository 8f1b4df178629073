package com.elrefen.logging.debug

import android.app.Application
import javax.inject.Inject

/**
 * Developer tooling the application sets up at start. This is the release build's: it carries no
 * debugging tools, so there is nothing to install.
 */
class DebugTools @Inject constructor() {

    fun initialize(application: Application) {
        // release build: no debug tools
    }
}

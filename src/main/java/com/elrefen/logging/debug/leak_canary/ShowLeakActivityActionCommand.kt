package com.elrefen.logging.debug.leak_canary

import javax.inject.Inject

/**
 * The developer settings' "show leaks" action. LeakCanary, whose leak list screen this would open,
 * is not among the app's dependencies (see LeakCanaryHandler), so there is no screen to open.
 */
class ShowLeakActivityActionCommand @Inject constructor() {

    fun execute() = Unit
}

package com.elrefen.commons.concurrent

/**
 * Told when the watched work goes from busy to idle.
 */
interface OnTransitionToIdleListener {
    fun onTransitionToIdle()
}

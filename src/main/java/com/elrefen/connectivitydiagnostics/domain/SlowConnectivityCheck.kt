package com.elrefen.connectivitydiagnostics.domain

/**
 * Checks run when the connection is slow.
 */
enum class SlowConnectivityCheck {
    OB_SIM_IN_SLOT_TWO
}

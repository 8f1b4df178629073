package com.elrefen.connectivitydiagnostics.domain

/**
 * Checks run when there is no connectivity; stored by name (see ConnectivityDiagnosticsRepository).
 */
enum class NoConnectivityCheck {
    AIRPLANE_MODE,
    SIM_ABSENT,
    MOBILE_DATA_DISABLED,
    ROAMING_DATA_DISABLED,
    APN_ISSUE,
    APN_ISSUE_LITE
}

/*
 * Groups the on/off switch, the enabled check kinds of both categories, and optional SMS settings.
 */
package com.elrefen.connectivitydiagnostics.domain

data class ConnectivityDiagnosticsConfig(
    val isEnabled: Boolean,
    val noConnectivityChecks: List<NoConnectivityCheck>,
    val slowConnectivityChecks: List<SlowConnectivityCheck>,
    val apnSmsConfig: ApnSmsConfig?
)

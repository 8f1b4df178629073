/*
 * Turns the injected lists of enabled check kinds into the concrete check objects that are run.
 * No-connectivity kinds are first filtered through the device compatibility check. Each kind that
 * passes then maps to its single injected case instance. Slow-connectivity kinds skip that filter,
 * and every entry maps to the same slot-two instance. Input order and duplicates carry through to
 * the output.
 */
package com.elrefen.connectivitydiagnostics.domain

import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo
import javax.inject.Inject

open class ConnectivityChecksFactory @Inject constructor(
        private val isDeviceCompatibleWithDiagnostic: IsDeviceCompatibleWithDiagnostic,
        private val enabledNoConnectivityChecks: List<@JvmSuppressWildcards NoConnectivityCheck>,
        private val enabledSlowConnectivityChecks: List<@JvmSuppressWildcards SlowConnectivityCheck>,
        private val airplaneModeCase: AirplaneModeCase,
        private val simAbsentCase: SimAbsentCase,
        private val mobileDataDisabledCase: MobileDataDisabledCase,
        private val roamingDataDisabledCase: RoamingDataDisabledCase,
        private val apnIssuesCase: ApnIssuesCase,
        private val apnLiteIssuesCase: ApnLiteIssuesCase,
        private val slowConnectionSimInSlotTwo: SlowConnectionSimInSlotTwo,
) {

    /**
     * The result is built by filter and map, so it is never null despite the nullable type. An
     * empty enabled list, or one with no compatible kinds, gives an empty list.
     */
    open fun createNoConnectivityChecks(): List<ConnectivityCheck>? {
        // Example: enabled [AIRPLANE_MODE, APN_ISSUE] with only APN_ISSUE compatible yields
        // [apnIssuesCase].
        return enabledNoConnectivityChecks.filter { isDeviceCompatibleWithDiagnostic.isCompatible(it) }.map {
            // This when has no else branch, so any new NoConnectivityCheck value needs a branch
            // here to compile.
            when (it) {
                NoConnectivityCheck.AIRPLANE_MODE -> airplaneModeCase
                NoConnectivityCheck.SIM_ABSENT -> simAbsentCase
                NoConnectivityCheck.MOBILE_DATA_DISABLED -> mobileDataDisabledCase
                NoConnectivityCheck.ROAMING_DATA_DISABLED -> roamingDataDisabledCase
                NoConnectivityCheck.APN_ISSUE -> apnIssuesCase
                NoConnectivityCheck.APN_ISSUE_LITE -> apnLiteIssuesCase
            }
        }
    }

    open fun createSlowConnectivityChecks(): List<ConnectivityCheck>? {
        // Every enabled slow kind maps to slowConnectionSimInSlotTwo whatever its value, so two
        // entries yield that instance twice.
        return enabledSlowConnectivityChecks.map {
            slowConnectionSimInSlotTwo
        }
    }
}

/*
 * Turns the repository's raw config into a ConnectivityDiagnosticsConfig. It maps check names to
 * the two enum lists and copies the APN SMS settings. The repository is read once per instance,
 * and every buildConfig access builds a new object from that cached value.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.ApnSmsConfig
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsConfig
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck
import javax.inject.Inject

open class GetConnectivityDiagnosticsConfig @Inject constructor(private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository) {

    /**
     * lazy also caches a null result, so if getConfig returns null, buildConfig stays null for the
     * life of this instance.
     */
    private val connectivityDiagnosticsConfig by lazy {
        connectivityDiagnosticsRepository.getConfig()
    }

    open val buildConfig: ConnectivityDiagnosticsConfig? get() = connectivityDiagnosticsConfig?.run {
        ConnectivityDiagnosticsConfig(
            isEnabled = isEnabled,
            noConnectivityChecks = checks?.mapNotNull {
                when (it) {
                    "apnIssueLite" -> NoConnectivityCheck.APN_ISSUE_LITE
                    "mobileDataDisabled" -> NoConnectivityCheck.MOBILE_DATA_DISABLED
                    "roamingDataDisabled" -> NoConnectivityCheck.ROAMING_DATA_DISABLED
                    "simAbsent" -> NoConnectivityCheck.SIM_ABSENT
                    "apnIssue" -> NoConnectivityCheck.APN_ISSUE
                    "airplaneMode" -> NoConnectivityCheck.AIRPLANE_MODE
                    else -> null
                }
            } ?: emptyList(),
            slowConnectivityChecks = checks?.mapNotNull {
                when (it) {
                    "simInSlotTwo" -> SlowConnectivityCheck.OB_SIM_IN_SLOT_TWO
                    else -> null
                }
            } ?: emptyList(),
            apnSmsConfig = apnSms?.let {
                // apnSmsConfig is null whenever apnSms is absent.
                ApnSmsConfig(it.phoneNumber, it.message)
            }
        )
    }
}

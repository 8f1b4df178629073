/*
 * Decides whether the APN issue diagnostic may run by matching this device's maker and model
 * against a loaded incompatible-device list, and keeps the result in the repository.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetIncompatibleDevicesList
import com.elrefen.messenger.util.SystemUtils
import java.util.Locale
import javax.inject.Inject

open class IsApnIssueDiagnosticSupported @Inject constructor(
    private val systemUtils: SystemUtils,
    private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository,
    private val getIncompatibleDevicesList: GetIncompatibleDevicesList
) {
    open fun isSupported(): Boolean {
        // While diagnostics are enabled, the stored flag is returned and the device list is not
        // read.
        return if (connectivityDiagnosticsRepository.isDiagnosticsEnabled()) {
            connectivityDiagnosticsRepository.isNoConnectivityFeedbackShown()
        } else {
            val incompatibleBrands = getIncompatibleDevicesList.loadBlacklistedDevices()
            val manufacturer = systemUtils.manufacturer.uppercase(Locale.getDefault())
            // The device is supported unless its manufacturer key exists and some listed entry
            // contains its model. Both sides are uppercased and stripped of whitespace, so model
            // "Ab 12" becomes "AB12", which "ab 12 plus" ("AB12PLUS") contains, giving false.
            val support = !(incompatibleBrands
                .has(manufacturer)
                    && incompatibleBrands.getAsJsonArray(manufacturer)
                .any { normalize(it.asJsonPrimitive.asString).contains(normalize(systemUtils.model)) })

            // Saved so that later calls made while diagnostics are enabled get this same answer.
            connectivityDiagnosticsRepository.setNoConnectivityFeedbackShown(support)

            support
        }
    }

    private fun normalize(string: String) = string.uppercase(Locale.getDefault()).replace(Regex("\\s+"), "")
}

/*
 * Decides whether the SIM in a slot is an Ob SIM. It matches the slot's code from
 * GetHniCodeForSimSlot against the list from GetObHniCodesFromConfig, then confirms the match
 * through roaming state or carrier name.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot
import com.elrefen.messenger.util.TelephonyInfo
import com.elrefen.messenger.util.TelephonySimSlotInfo
import javax.inject.Inject

class IsObSimInsertedInSlot @Inject constructor(
    private val getObHniCodesFromConfig: GetObHniCodesFromConfig,
    private val getHniCodeForSimInSlot: GetHniCodeForSimSlot,
    private val telephonySimSlotInfo: TelephonySimSlotInfo,
    private val getAppBrandName: GetAppBrandName,
    private val telephonyInfo: TelephonyInfo
) {
    fun isObSimInSlot(slot: Int): Boolean {
        val codeForSlot = getHniCodeForSimInSlot.getCodeForSimSlot(slot)
        // A slot with no code, or an empty config list below, always yields false.
        if (codeForSlot == null) {
            return false
        }
        val obHniCodes = getObHniCodesFromConfig.execute()
        if (obHniCodes.isEmpty()) {
            return false
        }
        obHniCodes.forEach { obHniCode ->
            if (obHniCode == codeForSlot) {
                // Roaming, read from TelephonyInfo rather than per slot, accepts a code match
                // outright. Otherwise the carrier name must contain the brand name, compared
                // upper-cased: carrier "xy mobile" and brand "Xy" become "XY MOBILE" and "XY" and
                // match.
                if (telephonyInfo.isNetworkRoaming) {
                    return true
                }
                val carrierName = telephonySimSlotInfo.getCarrierName(slot).uppercase()
                val appBrandName = getAppBrandName.execute().uppercase()
                if (carrierName.contains(appBrandName)) {
                    return true
                }
            }
        }
        return false
    }
}

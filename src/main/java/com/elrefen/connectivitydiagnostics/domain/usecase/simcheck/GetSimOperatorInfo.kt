/*
 * Lists the carrier and display names of the SIMs the device reports, one SimOperatorInfo per
 * occupied slot. getSimOperators first requires READ_PHONE_STATE, then asks TelephonySimSlotInfo
 * which of slots 0 and 1 to read. getSimOperatorInfoForSlot builds each entry from that slot's
 * carrier name and display name.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck

import android.Manifest
import android.annotation.TargetApi
import android.os.Build
import com.elrefen.connectivitydiagnostics.domain.SimOperatorInfo
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonySimSlotInfo
import javax.inject.Inject

class GetSimOperatorInfo @Inject constructor(
    private val systemPermissionsManager: SystemPermissionsManager,
    private val telephonySimSlotInfo: TelephonySimSlotInfo
) {
    fun getSimOperators(): List<SimOperatorInfo> {
        // Without the permission, or when no SIM is reported, the result is an empty list.
        return when {
            systemPermissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE) -> when {
                telephonySimSlotInfo.isSimAbsent() -> {
                    emptyList()
                }
                // The slot 0 check comes before the slot 1 check, so a dual-SIM device with only
                // slot 1 filled yields a one-element list read from slot 1.
                telephonySimSlotInfo.isDualSim() && telephonySimSlotInfo.isSimAbsentInSlot(0) -> {
                    listOf(getSimOperatorInfoForSlot(1))
                }
                telephonySimSlotInfo.isDualSim() && telephonySimSlotInfo.isSimAbsentInSlot(1) -> {
                    listOf(getSimOperatorInfoForSlot(0))
                }
                telephonySimSlotInfo.isDualSim() -> {
                    listOf(getSimOperatorInfoForSlot(0), getSimOperatorInfoForSlot(1))
                }
                else -> listOf(getSimOperatorInfoForSlot(0))
            }
            else -> emptyList()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun getSimOperatorInfoForSlot(slot: Int): SimOperatorInfo =
        SimOperatorInfo(
            carrierName = telephonySimSlotInfo.getCarrierName(slot),
            displayName = telephonySimSlotInfo.getDisplayName(slot)
        )
}

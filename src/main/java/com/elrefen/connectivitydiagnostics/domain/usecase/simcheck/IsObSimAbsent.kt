/*
 * Answers whether no Ob SIM is present, and returns false whenever READ_PHONE_STATE is not
 * granted. On dual-SIM devices each slot is checked, through IsObSimInsertedInSlot or
 * TelephonySimSlotInfo depending on API level. Single-SIM devices use
 * TelephonySimSlotInfo.isSimAbsent.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck

import android.Manifest
import android.os.Build
import com.elrefen.android.AndroidInfo
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonySimSlotInfo
import javax.inject.Inject

class IsObSimAbsent @Inject constructor(
    private val systemPermissionsManager: SystemPermissionsManager,
    private val isObSimInsertedInSlot: IsObSimInsertedInSlot,
    private val telephonySimSlotInfo: TelephonySimSlotInfo,
    private val androidInfo: AndroidInfo
) {
    fun isObSimAbsent(): Boolean {
        return systemPermissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE) &&
            when {
                // From API 22, both slots must lack an Ob SIM. Below API 22, only the physical
                // emptiness of both slots is checked, so any SIM there counts as present.
                telephonySimSlotInfo.isDualSim() ->
                    if (androidInfo.isApiLevelAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)) {
                        !isObSimInsertedInSlot.isObSimInSlot(slot = 0) &&
                            !isObSimInsertedInSlot.isObSimInSlot(slot = 1)
                    } else {
                        telephonySimSlotInfo.isSimAbsentInSlot(simSlot = 0) &&
                            telephonySimSlotInfo.isSimAbsentInSlot(simSlot = 1)
                    }
                else -> telephonySimSlotInfo.isSimAbsent()
            }
    }
}

package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck

import android.Manifest
import com.elrefen.commons.network.NetworkType
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonySimSlotInfo
import javax.inject.Inject

/**
 * True when a dual-SIM device has the operator's SIM in the second slot only and the mobile
 * connection is 2G or 3G: the second slot often gets the slower radio.
 */
class IsSimInSlot2ConnectionSlow @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val obSimInsertedInSlot: IsObSimInsertedInSlot,
    private val permissionsManager: SystemPermissionsManager,
    private val simSlotInfo: TelephonySimSlotInfo
) {
    fun execute(): Boolean =
        permissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE) &&
            simSlotInfo.isDualSim() &&
            networkUtils.networkType.let { it == NetworkType.MOBILE_2G || it == NetworkType.MOBILE_3G } &&
            !obSimInsertedInSlot.isObSimInSlot(slot = 0) &&
            obSimInsertedInSlot.isObSimInSlot(slot = 1)
}

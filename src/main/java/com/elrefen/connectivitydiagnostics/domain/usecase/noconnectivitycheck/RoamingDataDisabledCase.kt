/*
 * Reports an issue when the device is roaming but data roaming is turned off, and builds the
 * snackbar for it.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowRoamingDataDisabledFeedback
import com.elrefen.messenger.util.TelephonyInfo
import javax.inject.Inject

/**
 * Check if Mobile Data is enabled when roaming
 */
class RoamingDataDisabledCase @Inject constructor(
    private val roamingDataDisabledFeedback: ShowRoamingDataDisabledFeedback,
    private val telephonyInfo: TelephonyInfo
) : ConnectivityCheck {

    /**
     * When not roaming, the result is false and isDataRoamingEnabled is not called.
     */
    override fun isIssueDetected(): Boolean = (telephonyInfo.isNetworkRoaming()
        && !telephonyInfo.isDataRoamingEnabled())

    override fun showFeedback(): Snackbar = roamingDataDisabledFeedback.buildSnackbar()
}

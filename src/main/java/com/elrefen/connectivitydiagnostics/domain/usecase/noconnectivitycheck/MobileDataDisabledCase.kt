/*
 * Reports an issue when mobile data is switched off while a SIM is present, and builds the
 * snackbar for it.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowMobileDataDisabledFeedback
import com.elrefen.messenger.util.TelephonyInfo
import com.elrefen.messenger.util.TelephonySimSlotInfo
import javax.inject.Inject

/**
 * Check if Mobile Data is enabled
 */
class MobileDataDisabledCase @Inject constructor(
    private val mobileDataDisabledFeedback: ShowMobileDataDisabledFeedback,
    private val telephonyInfo: TelephonyInfo,
    private val simSlotInfo: TelephonySimSlotInfo
) : ConnectivityCheck {

    override fun isIssueDetected(): Boolean {
        // With no SIM the result is false even when data is off, and no phone-state permission is
        // checked here.
        return (!telephonyInfo.isMobileDataEnabled() && !simSlotInfo.isSimAbsent())
    }

    override fun showFeedback(): Snackbar = mobileDataDisabledFeedback.buildSnackbar()
}

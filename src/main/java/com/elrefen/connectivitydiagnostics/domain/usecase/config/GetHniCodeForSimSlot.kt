/*
 * Reads the country and network codes of the active subscription in one SIM slot and returns them
 * as a HomeNetworkIdentityCode. It returns null below API 22, or when the slot has no active
 * subscription.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import com.elrefen.connectivitydiagnostics.domain.HomeNetworkIdentityCode
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class GetHniCodeForSimSlot @Inject constructor(@ForActivity private val context: Context) {

    /**
     * The suppression covers the deprecated integer mcc and mnc getters read below.
     */
    @Suppress("DEPRECATION")
    open fun getCodeForSimSlot(slotIndex: Int): HomeNetworkIdentityCode? {
        var hniCode: HomeNetworkIdentityCode? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // If no active subscription matches the slot index, the block is skipped and hniCode
            // stays null.
            subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex)?.apply {
                hniCode = HomeNetworkIdentityCode(
                    mcc = mcc.toString(),
                    mnc = mnc.toString().removePrefix("0")
                )
            }
        }
        return hniCode
    }

}

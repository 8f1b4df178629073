/*
 * Turns the carrier codes in the MVNO session config into HomeNetworkIdentityCode values, one for
 * each entry and in the same order.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics

import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig
import com.elrefen.connectivitydiagnostics.domain.HomeNetworkIdentityCode
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig

import javax.inject.Inject

class GetObHniCodesFromConfigAdapter @Inject constructor(private val getMVNOSessionConfig: GetMVNOSessionConfig) :
    GetObHniCodesFromConfig {
    override fun execute(): List<HomeNetworkIdentityCode> {
        val rawHniList = getMVNOSessionConfig.getSessionConfig().mvnoCarrierCodes
        return rawHniList.map { identityCodes ->
            if (!identityCodes.isNullOrEmpty()) {
                // An entry must contain ':'. The first part is kept as it is, and the second part
                // loses one leading "0", so "214:07" gives ("214", "7").
                identityCodes.split(":").let { HomeNetworkIdentityCode(it[0], it[1].removePrefix("0")) }
            } else {
                // Null or empty entries still produce ("0", "0"), so the output list is as long as
                // the input list.
                HomeNetworkIdentityCode("0", "0")
            }
        }
    }
}

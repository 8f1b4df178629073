package com.elrefen.connectivitydiagnostics.adapter

import com.elrefen.connectivitydiagnostics.domain.HomeNetworkIdentityCode

/**
 * The operator's home network codes (MCC/MNC), from the app's session config.
 */
interface GetObHniCodesFromConfig {
    fun execute(): List<HomeNetworkIdentityCode>
}

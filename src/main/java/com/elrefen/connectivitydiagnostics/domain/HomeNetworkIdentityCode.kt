/*
 * Holds mobile country and network codes; the no-argument constructor sets both to "0".
 */
package com.elrefen.connectivitydiagnostics.domain

data class HomeNetworkIdentityCode(val mcc: String, val mnc: String) {
    constructor() : this("0", "0")
}

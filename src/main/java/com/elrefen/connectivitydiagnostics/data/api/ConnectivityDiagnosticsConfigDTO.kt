/*
 * Gson model of the diagnostics config; checks and apnSms default to null, isEnabled has no
 * default.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.google.gson.annotations.SerializedName

data class ConnectivityDiagnosticsConfigDTO(
    @SerializedName("isEnabled")
    var isEnabled: Boolean,
    @SerializedName("checks")
    var checks: List<String>? = null,
    @SerializedName("apnSms")
    var apnSms: ApnSmsDTO? = null
)

/*
 * Starts an SMS compose intent, prefilled with the phone number and message from the APN SMS part
 * of the diagnostics config, through the activity context. If the config or its APN SMS part is
 * null, the safe-call chain skips the whole call and nothing is started.
 */
package com.elrefen.connectivitydiagnostics.actioncommand

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class RequestApnConfigSms @Inject constructor(
    @ForActivity private val context: Context,
    private val getConnectivityDiagnosticsConfig: GetConnectivityDiagnosticsConfig
) {

    open fun sendApnConfigSms() {
        getConnectivityDiagnosticsConfig.buildConfig?.apnSmsConfig?.let { smsConfig ->
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // The bare sms: URI picks an SMS app to handle the intent; the recipient and
                    // the text go in the address and sms_body extras, not in the URI.
                    data = Uri.parse("sms:")
                    putExtra(EXTRA_SMS_ADDRESS, smsConfig.phoneNumber)
                    putExtra(EXTRA_SMS_BODY, smsConfig.message)
                }
            )
        }
    }

    companion object {

        private const val EXTRA_SMS_ADDRESS = "address"
        private const val EXTRA_SMS_BODY = "sms_body"
    }
}

/*
 * Replies to a request with the SIM serial number read from TelephonyManager, but only if
 * READ_PHONE_STATE has been granted. Otherwise the number is null. A reply is sent in both cases.
 */
package com.elrefen.web.bridge

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

internal open class SimIccMessageHandler @Inject constructor(
    private val telephonyManager: TelephonyManager,
    private val webMessageSender: WebMessageSender,
    @ForApplication private val context: Context
) : MessageHandler<Empty> {

    @SuppressLint("HardwareIds", "MissingPermission")
    override fun handle(message: Message<Empty>) {
        val simSerialNumber =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED) {
                telephonyManager.getSimSerialNumber()
            } else {
                null
            }
        // When permission is missing the page still gets an IccResponse, just with a null serial
        // number.
        webMessageSender.send(message.response(IccResponse(simSerialNumber)))
    }
}

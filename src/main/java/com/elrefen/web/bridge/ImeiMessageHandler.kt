/*
 * Replies with the device ID from TelephonyManager when READ_PHONE_STATE is granted, and with a
 * null imei otherwise, so every request gets a response.
 */
package com.elrefen.web.bridge

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

class ImeiMessageHandler @Inject constructor(
    private val telephonyManager: TelephonyManager,
    private val webMessageSender: WebMessageSender,
    @ForApplication private val context: Context
) : MessageHandler<Empty> {

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun handle(message: Message<Empty>) {
        val imei = if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            telephonyManager.deviceId
        } else null

        // A null imei means either the permission is missing or TelephonyManager gave no ID.
        webMessageSender.send(message.response(ImeiResponse(imei)))
    }
}

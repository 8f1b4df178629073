package com.elrefen.messenger.notifications.fcm

import java.io.IOException

/** The push service of the device (Firebase Cloud Messaging): its availability and its tokens. */
interface PushExternalFramework {
    fun isGooglePlayAvailable(): Boolean

    @Throws(IOException::class)
    fun deleteToken(authorizedEntity: String, scope: String)

    @Throws(IOException::class)
    fun getToken(authorizedEntity: String, scope: String): String
}

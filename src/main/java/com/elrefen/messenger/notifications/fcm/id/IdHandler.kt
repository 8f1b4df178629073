package com.elrefen.messenger.notifications.fcm.id

import java.io.IOException

/** Gets and deletes the instance id tokens push messages are sent to. */
interface IdHandler {
    @Throws(IOException::class)
    fun getToken(authorizedEntity: String, scope: String): String

    @Throws(IOException::class)
    fun deleteToken(authorizedEntity: String, scope: String)
}

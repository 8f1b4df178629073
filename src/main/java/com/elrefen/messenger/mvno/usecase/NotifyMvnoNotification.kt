/*
 * Contract for posting an Android notification under a given tag string.
 */
package com.elrefen.messenger.mvno.usecase

import android.app.Notification

interface NotifyMvnoNotification {
    fun postNotification(tag: String, notification: Notification)
}

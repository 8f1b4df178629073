/*
 * Declares the event, user id and notification channel operations that SwrveModule binds to
 * DisabledSwrveWrapper.
 */
package com.elrefen.messenger.swrve

import android.app.NotificationChannel
import android.content.Context

interface SwrveWrapper {

    fun sendEvent(context: Context, data: Map<String, String>): Boolean

    fun setUserId(userId: String)

    fun registerNotificationChannel(channel: android.app.NotificationChannel?)
}

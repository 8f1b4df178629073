/*
 * Implements SwrveWrapper as a no-op: sendEvent always returns false, and the user id and channel
 * calls do nothing.
 */
package com.elrefen.messenger.swrve

import android.app.NotificationChannel
import android.content.Context
import javax.inject.Inject

class DisabledSwrveWrapper @Inject constructor() : SwrveWrapper {

    override fun sendEvent(context: Context, data: Map<String, String>): Boolean {
        return false
    }

    override fun setUserId(userId: String) {}
    override fun registerNotificationChannel(channel: NotificationChannel?) {}
}

/*
 * Holds the sender id and scope that PushBL passes to every token fetch and delete.
 */
package com.elrefen.messenger.notifications.fcm.domain

object PushConstants {
    const val FCM_SCOPE = "FCM"
    const val GOOGLE_SENDER_ID = "YOUR_FCM_SENDER_ID"
}

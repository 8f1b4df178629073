package com.elrefen.messenger.notifications.domain

import androidx.core.app.NotificationCompat

/**
 * How much of a notification the lock screen shows; the value is the platform's visibility.
 */
enum class NotificationPrivacy(val visibility: Int) {
   PUBLIC(NotificationCompat.VISIBILITY_PUBLIC),
   PRIVATE(NotificationCompat.VISIBILITY_PRIVATE),
   SECRET(NotificationCompat.VISIBILITY_SECRET);

   fun toVisibility(): Int = visibility
}

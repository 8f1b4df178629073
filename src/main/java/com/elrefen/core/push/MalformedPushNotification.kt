/*
 * Stands for a push that could not be turned into a usable notification: it is built on an empty
 * Bundle, has no tap action and reports the MALFORMED category.
 */
package com.elrefen.core.push

import android.app.PendingIntent
import android.os.Bundle
import com.elrefen.messenger.notifications.NotificationManager

class MalformedPushNotification : PushNotification(Bundle()) {

  override fun getTimeToLive(): Long = -1L

  override fun getContentIntent(): PendingIntent? = null

  override fun getCategory(): NotificationManager.Category {
    return NotificationManager.Category.MALFORMED
  }

}

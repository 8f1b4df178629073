/*
 * Supplies a NotificationCompat builder bound to the application context and to the given
 * channel's id, so that notifications built from it are posted to that channel on API 26 and
 * later.
 */
package com.elrefen.messenger.notifications.domain

import android.content.Context
import androidx.core.app.NotificationCompat
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

open class NotificationBuilderProvider @Inject constructor(@ForApplication private val context: Context) {
   open fun createBuilder(notificationChannel: NotificationChannel): NotificationCompat.Builder {
      return NotificationCompat.Builder(context, notificationChannel.id)
   }
}

/*
 * Posts a notification under a category tag only when app notifications are enabled in
 * NotificationsStates. The builder is passed as a function so that it is built only when the
 * notification is actually shown.
 */
package com.elrefen.messenger.notifications.domain

import androidx.core.app.NotificationCompat
import com.elrefen.messenger.notifications.NotificationManager
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates
import javax.inject.Inject

open class ShowNotification @Inject constructor(
  private val notificationsStates: NotificationsStates,
  private val notificationFrameworkWrapper: NotificationFrameworkWrapper
) {

   open fun showNotification(
           category: NotificationManager.Category,
           id: Int,
    notificationBuilderLazy: () -> NotificationCompat.Builder
   ) {
      // When notifications are disabled, the builder lambda is never invoked, so its construction
      // work and any side effects are skipped.
      if (notificationsStates.isAppNotificationEnabled) {
         notificationBuilderLazy()
                 .build()
                 .let { notificationFrameworkWrapper.notifyCategory(category, id, it) }
      }
   }

}

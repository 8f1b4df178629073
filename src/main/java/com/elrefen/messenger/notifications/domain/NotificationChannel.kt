/*
 * Lists the channels the app registers, each with the id that Android stores, an importance
 * constant and the group it belongs to.
 */
package com.elrefen.messenger.notifications.domain

import android.app.NotificationManager

/**
 * All five entries use IMPORTANCE_DEFAULT. Ids must stay stable, because Android keeps registered
 * channels, and a renamed id leaves the old channel on the device unless that id is added to
 * OldNotificationChannel.
 */
enum class NotificationChannel(
  val id: String,
  val importance: Int,
  val notificationChannelGroup: NotificationChannelGroup
) {
   CHAT_INDIVIDUAL(
      id = "chat_individual",
      importance = NotificationManager.IMPORTANCE_DEFAULT,
      notificationChannelGroup = NotificationChannelGroup.CHAT
   ),
   CHAT_GROUP(
      id = "chat_group",
      importance = NotificationManager.IMPORTANCE_DEFAULT,
      notificationChannelGroup = NotificationChannelGroup.CHAT
   ),
   MVNO(
      id = "mvno",
      importance = NotificationManager.IMPORTANCE_DEFAULT,
      notificationChannelGroup = NotificationChannelGroup.GENERAL
   ),
   TICKETING(
      id = "ticketing",
      importance = NotificationManager.IMPORTANCE_DEFAULT,
      notificationChannelGroup = NotificationChannelGroup.GENERAL
   ),
   DEFAULT(
      id = "default",
      importance = NotificationManager.IMPORTANCE_DEFAULT,
      notificationChannelGroup = NotificationChannelGroup.GENERAL
   )
}

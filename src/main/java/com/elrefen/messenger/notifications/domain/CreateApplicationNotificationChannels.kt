/*
 * Sets up the app's Android notification channels through NotificationFrameworkWrapper. It first
 * deletes every id listed in OldNotificationChannel, then creates every NotificationChannelGroup
 * and finally every NotificationChannel. Group and channel creation are skipped below API 26 (O).
 */
package com.elrefen.messenger.notifications.domain

import android.os.Build
import javax.inject.Inject

open class CreateApplicationNotificationChannels @Inject constructor (
        private val notificationFrameworkWrapper: NotificationFrameworkWrapper) {

   /**
    * Groups are created before the channels that reference them by group id.
    */
   open fun createNotificationChannels() {
      removeDeprecatedChannels()
      createNotificationChannelGroups()
      createChannels()
   }

   /**
    * Runs on every API level, because the wrapper itself ignores the delete call below O.
    */
   private fun removeDeprecatedChannels() {
      OldNotificationChannel.values().forEach {
         notificationFrameworkWrapper.deleteChannel(it.id)
      }
   }

   private fun createNotificationChannelGroups() {
      // This guard is needed as well as the wrapper's own checks, because createChannelGroup and
      // createChannel construct framework objects that only exist from API 26 onward.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannelGroup.values()
                 .map { notificationFrameworkWrapper.createChannelGroup(it) }
                 .forEach { notificationFrameworkWrapper.createNotificationChannelGroup(it) }
      }
   }

   private fun createChannels() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannel.values()
                 .map { notificationFrameworkWrapper.createChannel(it) }
                 .forEach { notificationFrameworkWrapper.createNotificationChannel(it) }
      }
   }

}

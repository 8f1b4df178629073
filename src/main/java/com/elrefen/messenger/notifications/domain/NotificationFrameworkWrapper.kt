/*
 * Open wrapper over the platform NotificationManager that lets callers post, cancel and set up
 * channels without touching the framework directly. createChannel and createChannelGroup turn the
 * app's enums into framework objects, and the create/delete registration methods hand those
 * objects to the manager. The registration methods run only on API 26 and later, but the two
 * builders carry no such check, so callers must guard them.
 */
package com.elrefen.messenger.notifications.domain

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.notifications.NotificationManager.Category
import javax.inject.Inject

open class NotificationFrameworkWrapper @Inject constructor(
  private val notificationManager: NotificationManager,
  private val resourceProvider: ResourceProvider
){
   /**
    * Uses the category's enum name as the notification tag, so the same id under two categories
    * produces two separate notifications.
    */
   open fun notifyCategory(category: Category,
                      id: Int,
                      notification: Notification) {
      notificationManager.notify(category.name, id, notification)
   }

   /**
    * Posts with a null tag, so cancel(id) removes notifications posted here but not those posted
    * through notifyCategory.
    */
   open fun notify(id: Int, notification: Notification) {
      notificationManager.notify(id, notification)
   }

   open fun cancel(id: Int) {
      notificationManager.cancel(id)
   }

   /**
    * Pass category.name as the tag to remove a notification posted by notifyCategory.
    */
   open fun cancelTag(tag: String, id: Int) {
      notificationManager.cancel(tag, id)
   }

   /**
    * The when below is an exhaustive expression over the enum, so adding a channel constant will
    * not compile until a description is chosen for it. The function never returns null despite its
    * nullable return type.
    */
   @TargetApi(Build.VERSION_CODES.O)
   open fun createChannel(notificationChannel: NotificationChannel): android.app.NotificationChannel? {
      val channelId = notificationChannel.id
      val channelDescription = when (notificationChannel) {
         // The MVNO description is formatted with the app name as its argument.
         NotificationChannel.MVNO -> resourceProvider.getString(R.string.notification_channel_mvno, resourceProvider.getString(R.string.messenger_app_name))
         NotificationChannel.TICKETING -> resourceProvider.getString(R.string.notification_channel_ticketing)
         NotificationChannel.DEFAULT -> resourceProvider.getString(R.string.notification_channel_default)
         NotificationChannel.CHAT_INDIVIDUAL -> resourceProvider.getString(R.string.notification_channel_chat_individual)
         NotificationChannel.CHAT_GROUP -> resourceProvider.getString(R.string.notification_channel_chat_group)
      }
      val channelImportance = notificationChannel.importance

      return android.app.NotificationChannel(channelId, channelDescription, channelImportance)
         .apply {
            // Links the channel to its group by id, and the group is expected to be registered
            // first, as CreateApplicationNotificationChannels does.
            group = notificationChannel.notificationChannelGroup.id
         }
   }

   @TargetApi(Build.VERSION_CODES.O)
   open fun createChannelGroup(notificationChannelGroup: NotificationChannelGroup): android.app.NotificationChannelGroup {
      // The group's user-visible name is the enum constant name, not the description resource.
      return android.app.NotificationChannelGroup(notificationChannelGroup.id, notificationChannelGroup.name)
   }

   open fun createNotificationChannel(notificationChannel: android.app.NotificationChannel?) {
      // A null channel is skipped without any error.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
         notificationManager.createNotificationChannel(notificationChannel)
      }
   }

   open fun deleteChannel(channelID: String) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         notificationManager.deleteNotificationChannel(channelID)
      }
   }

   open fun createNotificationChannelGroup(notificationChannelGroup: android.app.NotificationChannelGroup) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         notificationManager.createNotificationChannelGroup(notificationChannelGroup)
      }
   }
}

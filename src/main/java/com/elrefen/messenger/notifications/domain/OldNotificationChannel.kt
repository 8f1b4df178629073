/*
 * Channel ids that CreateApplicationNotificationChannels deletes before it creates the current
 * channels.
 */
package com.elrefen.messenger.notifications.domain

enum class OldNotificationChannel(val id: String) {
   CHAT(id = "chat"),
   DEFAULT(id = "notifications_manager"),
   BACKGROUND_SERVICE(id = "bg_service_channel_id")
}

/*
 * Defines the two channel groups, each with an id that channels reference and a string resource
 * for a description.
 */
package com.elrefen.messenger.notifications.domain

import androidx.annotation.StringRes
import com.elrefen.messenger.R

/**
 * createChannelGroup passes the constant's name (GENERAL or CHAT) as the group label, and
 * description is not read there.
 */
enum class NotificationChannelGroup(
  val id: String,
  @StringRes val description: Int
) {
   GENERAL(
      id = "general",
      description = R.string.notification_channel_group_general
   ),
   CHAT(
      id = "chat",
      description = R.string.notification_channel_group_chat
   )
}

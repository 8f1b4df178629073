package com.elrefen.messenger.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * The assistant's (line assistant) notification count changed, with the action that changed it.
 */
data class AssistantConversationUpdateMessageDTO(
  @SerializedName("notificationCounter")
  val notificationCounter: Int = 0,
  @SerializedName("action")
  val action: String? = null
) : MessageDTO()

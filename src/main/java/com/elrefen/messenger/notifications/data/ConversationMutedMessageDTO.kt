package com.elrefen.messenger.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * A conversation was muted or unmuted on another device (the RT message's "data"). Keys as in
 * rtnotification.XmppRtConversationData; every field stays null when its key is absent.
 */
data class ConversationMutedMessageDTO(
  @SerializedName("cid")
  val conversationId: String? = null,
  @SerializedName("muted")
  val muted: Boolean? = null,
  @SerializedName("muteTime")
  val muteTime: Long? = null,
  @SerializedName("mobile")
  val mobile: Boolean? = null
) : MessageDTO()

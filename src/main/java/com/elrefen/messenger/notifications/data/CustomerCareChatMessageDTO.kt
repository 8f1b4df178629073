package com.elrefen.messenger.notifications.data

import com.elrefen.messenger.notifications.rtnotification.XmppRtSupportConversationData
import com.google.gson.annotations.SerializedName

/**
 * A support (customer care) chat update (the RT message's "data"): its subtype ("queueStatus",
 * "conversationClosed") and the conversation's state.
 */
data class CustomerCareChatMessageDTO(
  @SerializedName("subtype")
  val subtype: String? = null,
  @SerializedName("data")
  val data: XmppRtSupportConversationData? = null
) : MessageDTO()

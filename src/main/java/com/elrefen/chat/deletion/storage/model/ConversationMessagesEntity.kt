/*
 * Gson model for one conversation's messages in a deletion request, keyed by the conversation JID,
 * with the edition timestamp kept as a string.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName

data class ConversationMessagesEntity(@SerializedName("conversationJid")
                                      val conversationJid: String,
                                      @SerializedName("lastEditionTimestamp")
                                      val lastEditionTimestamp: String,
                                      @SerializedName("messages")
                                      val messages: List<MessageEntity>)

/*
 * Gson root of a deletion request; its list serializes under the key conversationMessages.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName

data class MessageDeletionRequestEntity(@SerializedName("conversationMessages")
                                        val conversationMessagesEntity: List<ConversationMessagesEntity>)

/*
 * Gson model of one message to delete, identified by timestamp, author id and author type, all
 * kept as strings.
 */
package com.elrefen.chat.deletion.storage.model

import com.google.gson.annotations.SerializedName

data class MessageEntity(@SerializedName("timestamp")
                         val timestamp: String,
                         @SerializedName("authorId")
                         val authorId: String,
                         @SerializedName("authorType")
                         val authorType: String)

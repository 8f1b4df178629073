/*
 * One chat category in the categories payload: a key, its text and an optional icon.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class ChatCategoryDTO(
    @SerializedName("key")
    var key: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("icon")
    var icon: String?
)

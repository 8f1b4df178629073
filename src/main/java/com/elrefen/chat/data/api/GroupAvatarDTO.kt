/*
 * Avatar of a group chat: an image url, a key and a cover url, each optional.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

data class GroupAvatarDTO(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("coverUrl")
    val coverUrl: String? = null
)

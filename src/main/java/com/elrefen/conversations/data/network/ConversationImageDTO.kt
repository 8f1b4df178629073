/*
 * Optional full-size and thumbnail images of a conversation; the no-argument constructor leaves
 * both null.
 */
package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName

data class ConversationImageDTO(
        @SerializedName("full") val full: ImageDTO?,
        @SerializedName("thumb") val thumb: ImageDTO?
) {
    constructor() : this(null, null)
}

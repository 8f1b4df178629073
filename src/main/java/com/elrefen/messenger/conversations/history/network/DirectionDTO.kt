/*
 * Maps the JSON strings "older" and "newer" onto these two constants.
 */
package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName

enum class DirectionDTO {
    @SerializedName("older") OLDER,
    @SerializedName("newer") NEWER
}

/*
 * Avatar hashes of a conversation's counterpart user, nested in CounterpartUserDTO; both may be
 * null.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

internal data class CounterpartUserAvatarDTO(
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("coverHash")
    val coverHash: String? = null
)

/*
 * Profile of the other user in a conversation, read from the user key of ConversationDTO; every
 * field is optional and defaults to null.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

internal data class CounterpartUserDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("jid")
    val jid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("surname")
    val surname: String? = null,
    @SerializedName("avatar")
    val avatar: CounterpartUserAvatarDTO? = null
)

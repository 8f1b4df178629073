/*
 * Gson model of the nickname JSON; the read-only flag may stay null.
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class NicknameDTO(
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("isReadOnly") val isReadOnly: Boolean? = null)

/*
 * Gson model of the email JSON; every field is nullable, and the domain mapper turns null flags
 * into false.
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class EmailDTO(
        @SerializedName("email") val email: String? = null,
        @SerializedName("isReadOnly") val isReadOnly: Boolean? = null,
        @SerializedName("isVerified") val isVerified: Boolean? = null,
        @SerializedName("isPasswordNeeded") val isPasswordNeeded: Boolean? = null)

/*
 * Gson model of the birthday JSON; the "birthday" key fills date, and absent keys leave null.
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class BirthdayDTO(
        @SerializedName("birthday") val date: String? = null,
        @SerializedName("isReadOnly") val isReadOnly: Boolean? = null,
        @SerializedName("isValid") val isValid: Boolean? = null)

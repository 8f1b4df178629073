/*
 * Gson model of the name JSON; a missing first or last name stays null.
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class NameDTO(
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null)

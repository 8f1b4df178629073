/*
 * Raw login response tokens, both nullable, which the repository maps into ElrefenLoginData.
 */
package com.elrefen.messenger.global.login.data.api

import com.google.gson.annotations.SerializedName

data class ElrefenLoginResult(
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null
)

/*
 * Payload for updating the navigation bar. Each field is nullable and defaults to null, so the
 * page can send any subset.
 */
package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

data class UpdateNavigationBarDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("showBackButton") val showBackButton: Boolean? = null,
    @SerializedName("showReloadButton") val showReloadButton: Boolean? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null
)

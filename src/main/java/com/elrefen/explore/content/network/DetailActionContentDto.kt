/*
 * Target of a detail action: content type, id and title, all declared as non-null strings.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class DetailActionContentDto(
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String
)

/*
 * Channel entry of a TV detail, holding its name and logo URL.
 */
package com.elrefen.explore.detail.network

import com.google.gson.annotations.SerializedName

data class TvDetailChannelDto(
    @SerializedName("name")
    var name: String,
    @SerializedName("logoUrl")
    var logoUrl: String
)

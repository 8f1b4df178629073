/*
 * Gson maps the JSON "url" field onto url.
 */
package com.elrefen.explore.resolveurl.network

import com.google.gson.annotations.SerializedName

data class ExploreResolveUrlApiResponse(
    @SerializedName("url")
    val url: String = ""
)

package com.elrefen.explore.resolveurl.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Asks the backend for the URL a card's resolve-URL action leads to, given the action's params.
 */
@ApiMethod(agent = "Explore", method = "resolveUrl", version = "1")
@Authenticated
class ExploreResolveUrlApiRequest(
    @SerializedName("params") val params: String
) : ApiRequest<ExploreResolveUrlApiResponse> {

    override fun getResponseClass(): Class<ExploreResolveUrlApiResponse> = ExploreResolveUrlApiResponse::class.java
}

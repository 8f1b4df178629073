package com.elrefen.explore.detail.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Asks for the detail of a card's content by its type and id.
 */
@ApiMethod(agent = "Explore", method = "getDetail", version = "1")
@Authenticated
class GetExploreDetailApiRequest(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String
) : ApiRequest<ExploreDetailApiResponse> {

    override fun getResponseClass(): Class<ExploreDetailApiResponse> = ExploreDetailApiResponse::class.java
}

package com.elrefen.explore.content.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Asks for the explore content in the given supported version; the reply is parsed as
 * ExploreContentApiResponse.
 */
@ApiMethod(agent = "Explore", method = "getContent", version = "1")
@Authenticated
internal class GetExploreContentApiRequest(
    @SerializedName("supportedVersion") val supportedVersion: String
) : ApiRequest<ExploreContentApiResponse> {

    override fun getResponseClass(): Class<ExploreContentApiResponse> = ExploreContentApiResponse::class.java
}

/*
 * Defines the authenticated Chat getMetadata request, version 3. Its Gson-serialized body carries
 * the author ids and an oldModel flag that defaults to true.
 */
package com.elrefen.chat.metadata.data.network

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(
    agent = "Chat",
    method = "getMetadata",
    version = "3"
)
@Authenticated
class GetMetadataRequest(
    @SerializedName("authorIds") val authorIds: List<String>,
    @SerializedName("oldModel") val oldModel: Boolean = true
) : ApiRequest<GetMetadataResponse> {
    /**
     * Tells the request sender to parse the reply as GetMetadataResponse.
     */
    override fun getResponseClass(): Class<GetMetadataResponse> = GetMetadataResponse::class.java
}

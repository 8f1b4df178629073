package com.elrefen.messenger.ipcommlineselector.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Asks the backend for the user's lines that can be used for IP communications.
 */
@ApiMethod(agent = "IpComms", method = "getIpCommsCandidates", version = "1")
class GetIpCommsCandidatesRequest : ApiRequest<GetIpCommsCandidatesResponse> {
    override fun getResponseClass() = GetIpCommsCandidatesResponse::class.java
}

class GetIpCommsCandidatesResponse {
    @SerializedName("candidates")
    var candidates: List<IpCommLineCandidateDTO> = emptyList()
}

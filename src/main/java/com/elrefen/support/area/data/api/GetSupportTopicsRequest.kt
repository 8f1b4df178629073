/*
 * Describes the authenticated version 3 getSupportTopics call on the Supportarea agent; the search
 * text is serialized as the query field and the response is read as SupportAreaTopicsDTO.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Supportarea", method = "getSupportTopics", version = "3")
@Authenticated
class GetSupportTopicsRequest(@SerializedName("query") val query: String) : ApiRequest<SupportAreaTopicsDTO> {
    override fun getResponseClass(): Class<SupportAreaTopicsDTO> = SupportAreaTopicsDTO::class.java
}

/*
 * Declares the authenticated Customercare getTicketStatus call, version 3, with no parameters; its
 * reply reuses GetFeatureStatusResponseDTO from the chat package rather than a ticketing type.
 */
package com.elrefen.support.legacyticketing.data.api

import com.elrefen.support.chat.data.api.GetFeatureStatusResponseDTO
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getTicketStatus",
    version = "3"
)
class GetLegacyTicketStatusRequest : ApiRequest<GetFeatureStatusResponseDTO> {
    override fun getResponseClass(): Class<GetFeatureStatusResponseDTO> = GetFeatureStatusResponseDTO::class.java
}

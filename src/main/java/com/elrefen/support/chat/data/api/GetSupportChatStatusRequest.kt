/*
 * Declares an authenticated call to the Customercare agent's getFeatureStatus method, version 3;
 * its answer is read as GetFeatureStatusResponseDTO, as getResponseClass names.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getFeatureStatus",
    version = "3"
)
class GetSupportChatStatusRequest : ApiRequest<GetFeatureStatusResponseDTO> {
    override fun getResponseClass(): Class<GetFeatureStatusResponseDTO> = GetFeatureStatusResponseDTO::class.java
}

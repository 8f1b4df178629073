/*
 * Declares the authenticated Customercare getTicketCategories call, version 3, which takes no
 * parameters and whose reply is read as LegacyTicketCategoriesDTO.
 */
package com.elrefen.support.legacyticketing.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getTicketCategories",
    version = "3"
)
class GetLegacyTicketCategoriesRequest : ApiRequest<LegacyTicketCategoriesDTO> {
    override fun getResponseClass(): Class<LegacyTicketCategoriesDTO> = LegacyTicketCategoriesDTO::class.java
}

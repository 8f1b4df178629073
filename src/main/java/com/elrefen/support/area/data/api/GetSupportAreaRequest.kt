/*
 * Describes the authenticated version 3 getSupportArea call on the Supportarea agent, which takes
 * no parameters and whose response is read as SupportAreaDTO.
 */
package com.elrefen.support.area.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Supportarea", method = "getSupportArea", version = "3")
@Authenticated
class GetSupportAreaRequest : ApiRequest<SupportAreaDTO> {
    override fun getResponseClass(): Class<SupportAreaDTO> = SupportAreaDTO::class.java
}

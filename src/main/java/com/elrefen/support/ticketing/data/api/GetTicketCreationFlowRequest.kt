/*
 * Describes an authenticated call to version 3 of the Ticketing agent's getTicketCreationFlow
 * method. It sends the preFilledSelections list under that JSON name and declares
 * TicketCreationFlowDTO as the expected response class.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
  agent = "Ticketing",
  method = "getTicketCreationFlow",
  version = "3",
)
class GetTicketCreationFlowRequest(
  @SerializedName("preFilledSelections")
  val preFilledSelections: List<String>,
) : ApiRequest<TicketCreationFlowDTO> {
  override fun getResponseClass(): Class<TicketCreationFlowDTO> = TicketCreationFlowDTO::class.java
}

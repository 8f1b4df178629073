package com.elrefen.support.ticketing.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.neo.core.annotations.Authenticated
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
  agent = "Ticketing",
  method = "createTicket",
  version = "3",
)
class CreateTicketRequest(
  @SerializedName("context")
  val context: Map<String, String>,
) : ApiRequest<TicketDetailDTO> {
  override fun getResponseClass(): Class<TicketDetailDTO> = TicketDetailDTO::class.java
}

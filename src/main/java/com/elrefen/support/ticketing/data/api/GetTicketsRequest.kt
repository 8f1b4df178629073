package com.elrefen.support.ticketing.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.neo.core.annotations.Authenticated

@Authenticated
@ApiMethod(
  agent = "Ticketing",
  method = "getTickets",
  version = "3",
)
class GetTicketsRequest : ApiRequest<TicketsListDTO> {
  override fun getResponseClass(): Class<TicketsListDTO> = TicketsListDTO::class.java
}

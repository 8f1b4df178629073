/*
 * Request for the authenticated logEvents API method, version 3, which Gson serializes as a single
 * events list. Success returns no data, so the response class is EmptyApiResult. Reading events
 * from Kotlin before it is assigned throws.
 */
package com.elrefen.statistics.businessevents.storage

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

@ApiMethod(agent = "Metricsprivate", method = "logEvents", version = "3")
@Authenticated
class AuthenticatedLogBusinessEventsRequest : EmptyResultApiRequest {

  @SerializedName("events")
  lateinit var events: List<BusinessEventDTO>

  override fun getResponseClass(): Class<EmptyApiResult> = EmptyApiResult::class.java
}

/*
 * Carries the same events payload as the authenticated request, but targets the Metrics agent
 * without authentication and also expects an EmptyApiResult. Because events is lateinit, it must
 * be assigned before Kotlin code reads it.
 */
package com.elrefen.statistics.businessevents.storage

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.NonAuthenticated
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

@ApiMethod(agent = "Metrics", method = "logEvents", version = "3")
@NonAuthenticated
class UnauthenticatedLogBusinessEventsRequest : EmptyResultApiRequest {

  @SerializedName("events")
  lateinit var events: List<BusinessEventDTO>

  override fun getResponseClass(): Class<EmptyApiResult> = EmptyApiResult::class.java
}

/*
 * Maps any ApiError from the unauthenticated send to the single ProblemSendingEvent value and
 * ignores the error's details.
 */
package com.elrefen.statistics.businessevents.storage

import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.statistics.businessevents.ProblemSendingEvent

object SendUnauthenticatedBusinessEventErrorHandler : (ApiError) -> ProblemSendingEvent {

  override fun invoke(error: ApiError): ProblemSendingEvent {
    return ProblemSendingEvent
  }
}

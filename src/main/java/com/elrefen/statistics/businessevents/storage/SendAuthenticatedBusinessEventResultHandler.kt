package com.elrefen.statistics.businessevents.storage

import com.elrefen.neo.core.requestsender.EmptyApiResult

/**
 * An EmptyApiResult carries nothing to read, so success needs no handling.
 */
object SendAuthenticatedBusinessEventResultHandler : (EmptyApiResult) -> Unit {

  override fun invoke(result: EmptyApiResult) {
    // Do Nothing, just an ok in case of success request
  }
}

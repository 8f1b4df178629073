/*
 * Answers an availability request with a promise that is settled with a fixed value before the
 * caller gets it.
 */
package com.elrefen.acquisition.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise

import javax.inject.Inject

open class GetAcquisitionFlowAvailability @Inject constructor(
        private val deferredFactory: DeferredFactory
) {
    // The flow is reported as unavailable regardless of the argument
    @Suppress("UNUSED_PARAMETER")
    open fun getFlowAvailability(refresh: Boolean): Promise<FlowAvailability, BaseError, Unit> =
            deferredFactory.build<FlowAvailability, BaseError, Unit>().resolve(FlowAvailability(false, false, false, null))
}

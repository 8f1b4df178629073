/*
 * Holds at most one flow in memory in this singleton. setFlowData stores it, loadFlowData hands it
 * out as a promise, and clearFlowData drops it.
 */
package com.elrefen.support.ticketing.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.storage.ElementNotFound
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TicketCreationFlowStorage @Inject constructor(
    private val deferredFactory: DeferredFactory
) {
    private var flowData: TicketCreationFlowData? = null

    open fun setFlowData(flowData: TicketCreationFlowData) {
        this.flowData = flowData
    }

    /**
     * If no flow has been set, or after clearFlowData, the promise is built from ElementNotFound
     * instead of flow data.
     */
    open fun loadFlowData(): Promise<TicketCreationFlowData, ElementNotFound, Unit> =
            flowData?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) }
                    ?: MediaSessionCompat.rejectedPromise(deferredFactory, ElementNotFound)

    open fun clearFlowData() {
        flowData = null
    }
}

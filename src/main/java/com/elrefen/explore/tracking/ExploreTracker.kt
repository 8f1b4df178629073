package com.elrefen.explore.tracking

import com.elrefen.explore.content.usecase.TrackingInfo
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks the explore feed while it is on screen (startTracking .. stopTracking): the items shown
 * are reported in batches, each once per tracking session.
 */
@Singleton
open class ExploreTracker @Inject constructor(
    private val exploreEcommerceTracker: ExploreEcommerceTracker,
    private val trackingInfoDistinctActionBus: TrackingInfoDistinctActionBus
) {
    private var subscription: Disposable? = null

    open fun startTracking() {
        subscription?.dispose()
        subscription = trackingInfoDistinctActionBus.observe()
            .subscribe { exploreEcommerceTracker.trackImpressions(it) }
    }

    open fun stopTracking() {
        subscription?.dispose()
        subscription = null
    }

    /** A click on an item is reported at once, as the selection of its product. */
    open fun trackClick(trackingInfo: TrackingInfo) {
        exploreEcommerceTracker.trackProductSelection(trackingInfo)
    }

    open fun trackDisplay(trackingInfo: TrackingInfo) {
        trackingInfoDistinctActionBus.post(trackingInfo)
    }

}

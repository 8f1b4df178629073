/*
 * Sends an item's tracking info to the explore tracker as a display event, and does nothing when
 * the info is null.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.explore.tracking.ExploreTracker
import javax.inject.Inject

/**
 * Use case to display an item
 */

class DisplayExploreItem @Inject constructor(
    private val exploreTracker: ExploreTracker
) {

    fun displayItem(trackingInfo: TrackingInfo?) {
        trackingInfo?.let {
            exploreTracker.trackDisplay(trackingInfo)
        }
    }

}

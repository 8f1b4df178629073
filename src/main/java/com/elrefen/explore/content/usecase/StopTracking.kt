package com.elrefen.explore.content.usecase

import com.elrefen.explore.tracking.ExploreTracker
import javax.inject.Inject

/**
 * Use case to stop the tracking of an item
 */
class StopTracking @Inject constructor(private val exploreTracker: ExploreTracker) {

    fun stopTracking() {
        // Delegates directly to ExploreTracker; pairs with StartTracking, which begins tracking.
        exploreTracker.stopTracking()
    }

}

package com.elrefen.explore.content.usecase

import com.elrefen.explore.tracking.ExploreTracker
import javax.inject.Inject

/**
 * Use case to start the tracking of an item
 */
class StartTracking @Inject constructor(private val exploreTracker: ExploreTracker) {

    fun startTracking() {
        // Delegates directly to ExploreTracker; StopTracking ends what this starts.
        exploreTracker.startTracking()
    }

}

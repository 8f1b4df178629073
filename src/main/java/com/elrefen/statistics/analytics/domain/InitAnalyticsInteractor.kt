/*
 * Starts analytics only when the build flag IS_STATISTICS_TRACKING_ENABLED is true. In that case
 * the tracker is initialised first, and then the user-properties updater registers its listeners.
 */
package com.elrefen.statistics.analytics.domain

import com.elrefen.messenger.BuildConfig
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.AnalyticsUserPropertiesUpdater
import javax.inject.Inject

class InitAnalyticsInteractor @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsUserPropertiesUpdater: AnalyticsUserPropertiesUpdater
) : InitAnalytics {

    override fun init() {
        if (BuildConfig.IS_STATISTICS_TRACKING_ENABLED) {
            analyticsTracker.init()
            analyticsUserPropertiesUpdater.registerListeners()
        }
    }
}

/*
 * Reports a no-connectivity issue when the device is in airplane mode, and builds the snackbar
 * that tells the user so. It is scoped as an activity singleton, so one instance serves the
 * activity.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowAirplaneModeEnabledFeedback
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.util.TelephonyInfo
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import javax.inject.Inject

/**
 * Check if device is on airplane mode
 */
@ActivitySingleton
class AirplaneModeCase @Inject constructor(
    private val telephonyInfo: TelephonyInfo,
    private val tracker: ConnectivityDiagnosticsTracker,
    private val airplaneModeFeedback: ShowAirplaneModeEnabledFeedback
) : ConnectivityCheck {

    override fun isIssueDetected() = telephonyInfo.isAirplaneModeOn()

    override fun showFeedback(): Snackbar {
        // The view is tracked each time the feedback is built, not when isIssueDetected returns
        // true.
        tracker.trackAirplaneModeViewed()
        return airplaneModeFeedback.buildSnackbar()
    }
}

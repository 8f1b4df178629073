/*
 * Judges whether the last recorded no-connectivity feedback led to a fix, and reports the outcome
 * to the tracker. A record younger than ten minutes counts as a success once the device is
 * connected. An older record counts as a failure whatever the connection state. Either outcome
 * clears the repository storage before tracking.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VerifyNoConnectivityResolution @Inject constructor(
    private val repository: ConnectivityDiagnosticsRepository,
    private val timeProvider: TimeProvider,
    private val tracker: ConnectivityDiagnosticsTracker
) {

    companion object {
        /**
         * Ten minutes is 600,000 ms, which fits in an Int.
         */
        private val resolutionWindowMillis = TimeUnit.MINUTES.toMillis(10).toInt()
    }

    fun verifyResolution(isConnected: Boolean) {
        repository.getNoConnectivityFeedbackShown()?.also {
            // Example: feedback recorded at 1,000,000 with now at 1,300,000 gives 300,000, inside
            // the window. A lastTime later than now gives a negative difference, which also counts
            // as inside.
            if (timeProvider.currentTimeMillis() - it.lastTime < resolutionWindowMillis) {
                // Inside the window but still disconnected, nothing is cleared or tracked, so the
                // record stays for a later call.
                if (isConnected) {
                    val check = it.check
                    repository.clearStorage()
                    when (check) {
                        NoConnectivityCheck.AIRPLANE_MODE -> tracker.trackAirplaneModeSolutionSuccess()
                        NoConnectivityCheck.MOBILE_DATA_DISABLED -> tracker.trackDataSettingSolutionSuccess()
                        NoConnectivityCheck.ROAMING_DATA_DISABLED -> tracker.trackRoamingDataSolutionSuccess()
                        NoConnectivityCheck.APN_ISSUE -> tracker.trackNoApnSolutionSuccess()
                        else -> {}
                    }
                }
            } else {
                val check = it.check
                repository.clearStorage()
                when (check) {
                    NoConnectivityCheck.AIRPLANE_MODE -> tracker.trackAirplaneModeSolutionFailure()
                    NoConnectivityCheck.MOBILE_DATA_DISABLED -> tracker.trackDataSettingSolutionFailure()
                    NoConnectivityCheck.ROAMING_DATA_DISABLED -> tracker.trackRoamingDataSolutionFailure()
                    NoConnectivityCheck.APN_ISSUE -> tracker.trackNoApnSolutionFailure()
                    else -> {}
                }
            }
        }
    }
}

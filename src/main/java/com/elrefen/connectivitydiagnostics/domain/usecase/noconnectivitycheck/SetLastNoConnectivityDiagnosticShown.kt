/*
 * Records the current time when a no-connectivity diagnostic is shown. Known checks are saved
 * together with their NoConnectivityCheck kind, while any other check only updates the feedback
 * time.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.data.NoConnectivityFeedbackShownData
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class SetLastNoConnectivityDiagnosticShown @Inject constructor(
    private val repository: ConnectivityDiagnosticsRepository,
    private val timeProvider: TimeProvider
) {

    fun recordDiagnosticShown(check: ConnectivityCheck) {
        // Matching is by concrete class, so any other check, such as ApnLiteIssuesCase or
        // SimAbsentCase, maps to null.
        val feedbackCheckShown = when (check) {
            is AirplaneModeCase -> NoConnectivityCheck.AIRPLANE_MODE
            is ApnIssuesCase -> NoConnectivityCheck.APN_ISSUE
            is MobileDataDisabledCase -> NoConnectivityCheck.MOBILE_DATA_DISABLED
            is RoamingDataDisabledCase -> NoConnectivityCheck.ROAMING_DATA_DISABLED
            else -> null
        }

        // With no kind to store, only the time is passed to the repository.
        if (feedbackCheckShown == null) {
            repository.setNoConnectivityFeedbackTime(timeProvider.currentTimeMillis())
        } else {
            repository.saveNoConnectivityFeedbackShown(NoConnectivityFeedbackShownData(feedbackCheckShown,
                timeProvider.currentTimeMillis()))
        }
    }
}

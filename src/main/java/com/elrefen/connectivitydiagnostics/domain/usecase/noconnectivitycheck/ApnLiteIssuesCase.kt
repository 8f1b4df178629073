package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import android.Manifest
import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnLiteIssuesFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.monthMillis
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonyInfo
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class ApnLiteIssuesCase @Inject constructor(
    private val apnLiteIssuesFeedback: ShowApnLiteIssuesFeedback,
    private val telephonyInfo: TelephonyInfo,
    private val obSimAbsent: IsObSimAbsent,
    private val permissionsManager: SystemPermissionsManager,
    private val repository: ConnectivityDiagnosticsRepository,
    private val timeProvider: TimeProvider
) : ConnectivityCheck {
    /**
     * Reports an issue when mobile data is on and the OB SIM is present, and the last
     * diagnostics time is more than `monthMillis` old or lies in the future.
     */
    override fun isIssueDetected(): Boolean {
        if (!permissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE)
            || !telephonyInfo.isMobileDataEnabled()
            || obSimAbsent.isObSimAbsent()
        ) {
            // Without READ_PHONE_STATE, with mobile data off, or with the OB SIM absent, there is
            // no issue, and no time is read or written.
            return false
        }

        // This stays negative when the stored time is later than the current clock.
        val timeSinceLastDiagnostic = timeProvider.currentTimeMillis() - repository.getLastDiagnosticsTime()

        // the clock went backwards, so the stored time is reset
        if (timeSinceLastDiagnostic < 0) {
            repository.setLastDiagnosticsTime(0)
            // The issue is reported at once rather than waiting another month.
            return true
        }

        // The comparison is strict, so an age of exactly `monthMillis` is not yet an issue.
        return timeSinceLastDiagnostic > monthMillis
    }

    override fun showFeedback(): Snackbar {
        // Stores the current time before building the snackbar, so the time is recorded whenever
        // feedback is requested.
        repository.setLastDiagnosticsTime(timeProvider.currentTimeMillis())
        return apnLiteIssuesFeedback.buildSnackbar()
    }
}

/*
 * Decides whether to show a connectivity diagnostic and keeps the snackbar of the one shown.
 * runDiagnostic first calls verifyResolution, then dismisses any snackbar left from an earlier
 * run. It measures the time since the stored feedback time and may stop there. Otherwise it picks
 * the no-connectivity or slow-connectivity checks and passes them to runChecks. runChecks records
 * the first relevant check and stores its snackbar for the next call to dismiss.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.ConnectivityChecksFactory
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.longDurationMillis
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SetLastNoConnectivityDiagnosticShown
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.VerifyNoConnectivityResolution
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

open class RunConnectivityDiagnostic @Inject constructor(
    private val connectivityChecksFactory: ConnectivityChecksFactory,
    private val verifyNoConnectivityResolution: VerifyNoConnectivityResolution,
    private val setLastNoConnectivityDiagnosticShown: SetLastNoConnectivityDiagnosticShown,
    private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository,
    private val timeProvider: TimeProvider
) {
    /**
     * Only the latest built snackbar is held, and it is never cleared back to null; dismissing it
     * again on a later call is how old feedback is removed.
     */
    private var snackbar: Snackbar? = null

    open fun runDiagnostic(isSlow: Boolean) {
        verifyNoConnectivityResolution.verifyResolution(isSlow)

        snackbar?.dismiss()

        // With now at 10_000 and a stored time of 12_000, elapsed is -2_000, so the stored time is
        // reset to 0 and the checks still run in this call.
        val elapsed = timeProvider.currentTimeMillis() - connectivityDiagnosticsRepository.getNoConnectivityFeedbackTime()

        // A stored time in the future is reset; a recent one skips the diagnostic
        if (elapsed < 0) {
            connectivityDiagnosticsRepository.setNoConnectivityFeedbackTime(0L)
        } else if (elapsed < longDurationMillis) {
            return
        }

        if (!isSlow) {
            runChecks(connectivityChecksFactory.createNoConnectivityChecks())
        } else {
            runChecks(connectivityChecksFactory.createSlowConnectivityChecks())
        }
    }

    /**
     * Checks are tried in list order and at most one is used; a null or empty list, or no relevant
     * check, records nothing and leaves the field unchanged.
     */
    fun runChecks(checks: List<ConnectivityCheck>?) {
        checks?.forEach { check ->
            if (check.isRelevant()) {
                setLastNoConnectivityDiagnosticShown.recordDiagnosticShown(check)
                snackbar = check.buildSnackbar()
                // This return is non-local, so it leaves runChecks and no later check is asked
                // isRelevant.
                return
            }
        }
    }
}

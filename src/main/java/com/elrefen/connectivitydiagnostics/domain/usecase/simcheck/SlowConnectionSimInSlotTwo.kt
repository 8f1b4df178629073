/*
 * Detects a slow connection on the SIM in slot 2 and shows feedback for it at most once per
 * weekMillis interval. The config fetch time stored in ConnectivityDiagnosticsRepository serves as
 * the last-shown timestamp. isSlowConnectionDetected measures elapsed time against it, and
 * showFeedback stamps it, so detection keeps returning true until showFeedback runs.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.weekMillis
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ConnectivityCheck
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

@ActivitySingleton
class SlowConnectionSimInSlotTwo @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    private val isSimInSlot2ConnectionSlow: IsSimInSlot2ConnectionSlow,
    private val showSlowConnectionForSimInSlot2Feedback: ShowSlowConnectionForSimInSlot2Feedback,
    private val timeProvider: TimeProvider,
    private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository
) : ConnectivityCheck {
    /**
     * The checks short-circuit, so the repository is read, and possibly reset, only when the
     * device is connected and slot 2 is slow.
     */
    override fun isSlowConnectionDetected() = connectionMonitor.isConnected &&
            isSimInSlot2ConnectionSlow.execute() &&
            (timeProvider.currentTimeMillis() - connectivityDiagnosticsRepository.getConfigFetchTime()).let {
                // A negative elapsed time resets the stored timestamp
                if (it < 0) {
                    // Zero makes later checks see a large elapsed time, so detection stays true
                    // until showFeedback stores the current time; this call also reports true at
                    // once.
                    connectivityDiagnosticsRepository.setConfigFetchTime(0)
                    true
                } else {
                    it > weekMillis
                }
            }

    override fun showFeedback(): Snackbar {
        connectivityDiagnosticsRepository.setConfigFetchTime(timeProvider.currentTimeMillis())
        return showSlowConnectionForSimInSlot2Feedback.showSlowConnectionFeedback()
    }
}

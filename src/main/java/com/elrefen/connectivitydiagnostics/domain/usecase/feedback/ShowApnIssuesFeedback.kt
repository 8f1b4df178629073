/*
 * Builds the APN issue snackbar, with the brand name placed into the message. Its action turns
 * diagnostics on and requests an APN configuration SMS.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.actioncommand.RequestApnConfigSms
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowApnIssuesFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val requestApnConfigSms: RequestApnConfigSms,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback,
    private val connectivityDiagnosticsRepository: ConnectivityDiagnosticsRepository,
    private val tracker: ConnectivityDiagnosticsTracker
) {

    open fun buildSnackbar(): Snackbar {
        // The view is counted each time the snackbar is built, whether or not it is later shown.
        tracker.trackNoApnViewed()
        return feedbackProvider.snackbarOnViewId(
            text =
            resourceProvider.getString(
                R.string.connectivity_diagnostics_apn_issue,
                resourceProvider.getString(R.string.brand_name)
            ),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .setAction(
                R.string.connectivity_diagnostics_apn_send_sms,
                {
                    tracker.trackNoApnTapped()
                    // Diagnostics are enabled before the SMS is sent. From then on,
                    // IsApnIssueDiagnosticSupported.isSupported returns its stored flag instead of
                    // checking the device list again.
                    connectivityDiagnosticsRepository.setDiagnosticsEnabled(true)
                    requestApnConfigSms.sendApnConfigSms()
                }
            )
            .buildError()
    }
}

/*
 * Builds the airplane-mode error snackbar, which is shown on the view id supplied by
 * GetViewIdToDisplayFeedback. Its action opens the airplane mode settings and records the tap.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.actioncommand.OpenAirplaneModeSetting
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowAirplaneModeEnabledFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val connectivityDiagnosticsTracker: ConnectivityDiagnosticsTracker,
    private val openAirplaneModeSetting: OpenAirplaneModeSetting,
    private val resourceProvider: ResourceProvider,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback
) {

    /**
     * Unlike the other builders in these files, this one records no view event when the snackbar
     * is built. Only the action tap is tracked.
     */
    open fun buildSnackbar(): Snackbar {
        return feedbackProvider.snackbarOnViewId(
            text = resourceProvider.getString(R.string.connectivity_airplane_mode_message),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setAction(
            R.string.connectivity_diagnostics_call_to_action_settings,
            {
                // The settings screen is opened first, and the tap is tracked afterwards.
                openAirplaneModeSetting.openAirplaneModeSettings()
                connectivityDiagnosticsTracker.trackAirplaneModeTapped()
            }
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .buildError()
    }
}

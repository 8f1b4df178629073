/*
 * Builds the roaming-data-disabled snackbar, with the brand name in the message. Its action
 * records the tap and then opens the roaming data settings.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.actioncommand.OpenRoamingDataSettings
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowRoamingDataDisabledFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val roamingDataSettings: OpenRoamingDataSettings,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback,
    private val connectivityDiagnosticsTracker: ConnectivityDiagnosticsTracker
) {

    open fun buildSnackbar(): Snackbar {
        // The view is recorded when the snackbar is built, not when it appears on screen.
        connectivityDiagnosticsTracker.trackNoRoamingDataEnabledViewed()
        return feedbackProvider.snackbarOnViewId(
            text = resourceProvider.getString(
                R.string.connectivity_roaming_data_disabled,
                resourceProvider.getString(R.string.brand_name)
            ),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .setAction(
                R.string.connectivity_diagnostics_call_to_action_settings,
                {
                    // The tap is tracked before the settings screen opens, which is the reverse of
                    // the mobile data builder.
                    connectivityDiagnosticsTracker.trackNoRoamingDataEnabledTapped()
                    roamingDataSettings.openRoamingDataSettings()
                }
            )
            .buildError()
    }
}

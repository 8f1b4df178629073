/*
 * Builds the mobile-data-disabled snackbar, with the brand name in the message. Its action opens
 * the mobile data settings and tracks the tap.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.actioncommand.OpenMobileDataSetting
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowMobileDataDisabledFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val openMobileDataSetting: OpenMobileDataSetting,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback,
    private val connectivityDiagnosticsTracker: ConnectivityDiagnosticsTracker
) {

    open fun buildSnackbar(): Snackbar {
        // The view is counted on each build, even if the caller never shows the snackbar.
        connectivityDiagnosticsTracker.trackDataSettingOffViewed()
        return feedbackProvider.snackbarOnViewId(
            text = resourceProvider.getString(
                R.string.connectivity_mobile_data_disabled,
                resourceProvider.getString(R.string.brand_name)
            ),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .setAction(
                R.string.connectivity_diagnostics_call_to_action_settings,
                {
                    // The settings screen is opened before the tap is recorded. The roaming
                    // builder does these two steps in the reverse order.
                    openMobileDataSetting.openMobileDataSettings()
                    connectivityDiagnosticsTracker.trackDataSettingOffTapped()
                }
            )
            .buildError()
    }
}

/*
 * Builds a SIM-absent error snackbar that names the brand. It has no action, so the only event
 * recorded is the view.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowSimAbsentFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback,
    private val connectivityDiagnosticsTracker: ConnectivityDiagnosticsTracker
) {

    open fun buildSnackbar(): Snackbar {
        // The view event fires on every build, whether or not the snackbar is later shown.
        connectivityDiagnosticsTracker.trackNoSimViewed()
        return feedbackProvider.snackbarOnViewId(
            text =
                resourceProvider.getString(
                    R.string.connectivity_ob_sim_absent,
                    resourceProvider.getString(R.string.brand_name)
                ),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .buildError()
    }
}

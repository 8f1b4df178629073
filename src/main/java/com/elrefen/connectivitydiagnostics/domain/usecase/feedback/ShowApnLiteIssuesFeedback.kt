/*
 * Builds a plain APN error snackbar that has no action button and no brand name argument. Only a
 * view event is tracked.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

open class ShowApnLiteIssuesFeedback @Inject constructor(
    private val feedbackProvider: FeedbackProvider,
    private val resourceProvider: ResourceProvider,
    private val getViewIdToDisplayFeedback: GetViewIdToDisplayFeedback,
    private val tracker: ConnectivityDiagnosticsTracker
) {

    open fun buildSnackbar(): Snackbar {
        // The view is recorded when the snackbar is built, before it is returned to the caller.
        tracker.trackNoApnLiteViewed()
        return feedbackProvider.snackbarOnViewId(
            text = resourceProvider.getString(R.string.connectivity_diagnostics_apn_lite_issue),
            viewId = getViewIdToDisplayFeedback.getViewId(),
        ).setDuration(shortDurationMillis)
            .setLevel(3)
            .buildError()
    }
}

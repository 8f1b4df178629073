package com.elrefen.connectivitydiagnostics.domain.usecase.feedback

import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.R
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.core.util.ResourceProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * Show feedback that the SIM card is in the second slot
 */
class ShowSlowConnectionForSimInSlot2Feedback @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val feedbackProvider: FeedbackProvider,
    private val tracker: ConnectivityDiagnosticsTracker,
    private val viewIdToDisplayFeedback: GetViewIdToDisplayFeedback
) {

    /**
     * Show feedback on the correct view where to display the feedback based on the context we were when triggering the flow
     */
    fun showSlowConnectionFeedback(): Snackbar {
        // The view event is tracked before the message is built, so it is counted even if building
        // or showing the snackbar fails.
        tracker.trackDualSimSecondarySlotViewed()
        // The brand name is put into the slot-two message as its format argument.
        val message = resourceProvider.getString(
            R.string.connectivity_sim_in_slot_two,
            resourceProvider.getString(R.string.brand_name)
        )

        // The snackbar is anchored on the view chosen for the current context, uses the short
        // duration and is capped at three lines.
        return feedbackProvider.snackbarOnViewId(
            text = message,
            viewId = viewIdToDisplayFeedback.execute()
        ).setDuration(shortDurationMillis)
            .setMaxLines(3)
            .buildInfo()
    }
}

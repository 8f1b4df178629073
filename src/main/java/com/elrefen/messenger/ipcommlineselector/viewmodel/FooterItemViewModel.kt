/*
 * Remembers the latest chosen line id and, on a click, sends it through SetIpCommsLine, handling
 * the answer on the UI thread. Only a result of true completes the flow. A false result, a null
 * result and a failed promise all take one error path, which tracks the error, turns the button
 * back on and shows an alert.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel

import androidx.databinding.ObservableBoolean
import com.elrefen.deferred.Done_UI
import com.elrefen.deferred.Fail_UI
import com.elrefen.messenger.R
import com.elrefen.messenger.ipcommlineselector.IpCommsLineSelectorNavigator
import com.elrefen.messenger.ipcommlineselector.usecase.SetIpCommsLine
import com.elrefen.messenger.pendingtasks.domain.TaskType
import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted
import com.elrefen.statistics.analytics.IpCommsLineSelectorTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * The footer row: its button is enabled once a line is selected and sets that line as the
 * IP comms line; on success the pending task is done and the screen closes.
 */
open class FooterItemViewModel @Inject constructor(
        private val setIpCommsLine: SetIpCommsLine,
        private val navigator: IpCommsLineSelectorNavigator,
        private val feedbackProvider: FeedbackProvider,
        private val markPendingTaskAsCompleted: MarkPendingTaskAsCompleted,
        private val tracker: IpCommsLineSelectorTracker
) : IpCommsLineSelectorItemsViewModels() {

    val enabled = ObservableBoolean(false)
    /**
     * The last id passed to onLineSelected; a later selection replaces it, and it stays set after
     * an error so the same line can be sent again.
     */
    private var selectedLineId: String? = null

    open fun onLineSelected(lineId: String) {
        selectedLineId = lineId
        enabled.set(true)
    }

    open fun onButtonClick() {
        // Nothing is sent before a line has been chosen.
        val lineId = selectedLineId ?: return
        // Turned off while the request runs so a second click cannot send it twice; every failing
        // outcome turns it back on.
        enabled.set(false)
        setIpCommsLine.setLine(lineId)
                .done(Done_UI { result: Boolean? ->
                    if (result == true) {
                        markPendingTaskAsCompleted.markCompleted(TaskType.IPCOMMS_LINE_SELECTOR)
                        navigator.close()
                    } else {
                        onSetLineError()
                    }
                })
                .fail(Fail_UI { _: Exception -> onSetLineError() })
    }

    private fun onSetLineError() {
        tracker.trackContinueError()
        enabled.set(true)
        feedbackProvider.alertDialog(R.string.ipcomms_line_selector_set_error_dialog_message)
                .setTitle(R.string.ipcomms_line_selector_set_error_dialog_title)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }
}

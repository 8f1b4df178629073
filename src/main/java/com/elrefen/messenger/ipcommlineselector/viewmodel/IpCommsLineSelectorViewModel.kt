/*
 * Fetches the candidate lines when start is called and, on the UI thread, builds one list: the
 * description row first, then a NumberItemViewModel per candidate in the order received, then the
 * shared footer row last. Each number row gets the footer and this view model as its RowSelected
 * listener. onRowSelected then deselects every other number row. Visibility is driven only through
 * the four ObservableBoolean flags, which start resets before each load.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrefen.deferred.Done_UI
import com.elrefen.deferred.Fail_UI
import com.elrefen.messenger.R
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.ipcommlineselector.IpCommsLineSelectorNavigator
import com.elrefen.messenger.ipcommlineselector.domain.IpCommLineCandidate
import com.elrefen.messenger.ipcommlineselector.usecase.GetIpCommsLineSelectorCandidates
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel
import com.elrefen.statistics.analytics.IpCommsLineSelectorTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * The line selector screen: loads the candidate lines and lists them between the description and
 * the footer; one line is selected at a time. A load failure shows the error title (with the
 * close button), and the network message too when there is no connection. Back asks whether to
 * log out. Each flag is true where its view shows (the binding hands it to setGone).
 */
open class IpCommsLineSelectorViewModel @Inject constructor(
        private val getIpCommsLineSelectorCandidates: GetIpCommsLineSelectorCandidates,
        private val descriptionItemViewModel: DescriptionItemViewModel,
        private val footerItemViewModel: FooterItemViewModel,
        private val feedbackProvider: FeedbackProvider,
        private val navigator: IpCommsLineSelectorNavigator,
        private val connectionMonitor: ConnectionMonitor,
        val actionBarViewModel: ToolBarViewModel,
        private val tracker: IpCommsLineSelectorTracker
) : NumberItemViewModel.RowSelected {

    val items = ObservableField<List<IpCommsLineSelectorItemsViewModels>>()
    val titleHidden = ObservableBoolean(false)
    val subtitleHidden = ObservableBoolean(false)
    val lineListHidden = ObservableBoolean(false)
    val progressHidden = ObservableBoolean(true)

    open fun start() {
        actionBarViewModel.setTitle(R.string.ipcomms_line_selector_title)
        // The flags are reset first so the screen returns to its loading state however an earlier
        // start ended; only the progress flag is set.
        titleHidden.set(false)
        subtitleHidden.set(false)
        lineListHidden.set(false)
        progressHidden.set(true)
        getIpCommsLineSelectorCandidates.fetchCandidates()
                .done(Done_UI { candidates: List<IpCommLineCandidate> ->
                    val rows = ArrayList<IpCommsLineSelectorItemsViewModels>()
                    rows.add(descriptionItemViewModel)
                    // An empty candidate list still yields two rows, the description and the
                    // footer.
                    candidates.forEach { rows.add(NumberItemViewModel(it.title, it.id, footerItemViewModel, this)) }
                    rows.add(footerItemViewModel)
                    items.set(rows)
                    // Switches from progress to list; the title and subtitle flags keep the values
                    // start gave them.
                    progressHidden.set(false)
                    lineListHidden.set(true)
                })
                .fail(Fail_UI { _: Exception ->
                    tracker.trackApiError()
                    progressHidden.set(false)
                    titleHidden.set(true)
                    // The subtitle shows only when the monitor reports no connection at the moment
                    // of the failure.
                    subtitleHidden.set(!connectionMonitor.isConnected)
                })
    }

    override fun onRowSelected(numberItemViewModel: NumberItemViewModel) {
        // Compares by identity, so only the row passed in keeps its selection even if another row
        // has the same title and id; before the first load items is null and nothing happens.
        items.get()?.filterIsInstance<NumberItemViewModel>()
                ?.filter { it !== numberItemViewModel }
                ?.forEach { it.deselect() }
    }

    open fun onCloseClick() {
        navigator.close()
    }

    open fun onBackPressed() {
        feedbackProvider.alertDialog(R.string.ipcomms_line_selector_logout_message)
                .setTitle(R.string.ipcomms_line_selector_logout_title)
                .setPositiveButton(R.string.ipcomms_line_selector_logout_positive) { _, _ -> navigator.logout() }
                .setNegativeButton(R.string.ipcomms_line_selector_logout_negative, null)
                .show()
    }
}

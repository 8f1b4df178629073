/*
 * Drives the tickets list screen by loading tickets as soon as a view is attached and mapping the
 * result onto one of the view's states. A single Disposable holds the current load, and dispose()
 * ends it when the screen goes away. Each click handler first reports an analytics event, then
 * opens ticket creation or the tapped ticket's detail.
 */
package com.elrefen.messenger.support.ticketing.list.ui.presenter

import com.elrefen.commons.base.Either
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListView
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.domain.GetTickets
import com.elrefen.support.ticketing.domain.Ticket
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TicketsListPresenter @Inject constructor(
    private val getTickets: GetTickets,
    private val openCreateTicketFlow: OpenCreateTicketFlow,
    private val openTicketDetail: OpenTicketDetail,
    private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Starts as an empty Disposable so the first loadTickets can dispose it without a null check.
     */
    private var disposable: Disposable = Disposables.empty()
    private lateinit var view: TicketsListView

    /**
     * Must run before onReload or any other load, because view is lateinit and reading it earlier
     * throws.
     */
    fun attachView(view: TicketsListView) {
        this.view = view
        loadTickets()
    }

    fun dispose() = disposable.dispose()

    fun onReload() {
        loadTickets()
    }

    fun onCreateTicketClick(trackingLabel: String) {
        supportAreaAnalyticsTracker.trackTicketCreationLabel(trackingLabel)
        openCreateTicketFlow.openCreateTicket()
    }

    fun onCreateTicketIconClick() {
        supportAreaAnalyticsTracker.trackTicketCreationLabel("icon")
        openCreateTicketFlow.openCreateTicket()
    }

    fun onTicketClick(ticket: Ticket) {
        supportAreaAnalyticsTracker.trackTicketTapped()
        openTicketDetail(ticket.id, ticket.title, true)
    }

    /**
     * The skeleton shows first, then the previous subscription is disposed, so a reload during a
     * running load drops the older result. Errors signalled by the stream itself, rather than as a
     * Left value, also end in the error state.
     */
    private fun loadTickets() = with(view) {
        showSkeleton()
        disposable.dispose()
        disposable = getTickets.getTickets()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer(::onTicketsLoaded),
                Consumer { view.showErrorState() }
            )
    }

    private fun onTicketsLoaded(result: Either<TicketingError, List<Ticket>>) {
        result.fold(
            {
                // Connectivity, unknown and no-data errors all share the error state with its
                // reload button. NoTicketsError shows the empty state. A failed ticket creation
                // shows a message with that ticket's title filled into the string.
                when (it) {
                    TicketingError.ConnectivityError,
                    TicketingError.UnknownError,
                    TicketingError.NoDataError -> view.showErrorState()
                    TicketingError.NoTicketsError -> view.showEmptyState()
                    is TicketingError.TicketCreationFailedError -> view.showErrorMessage(
                        resourceProvider.getString(R.string.ticketing_ticket_creation_failed_error, it.ticketTitle))
                }
            },
            { tickets -> view.showTickets(tickets) }
        )
    }
}

/*
 * Loads one ticket's detail for a screen and turns the outcome into calls on the view. attach
 * stores the view and ticket id and must run before any other method, since both are lateinit;
 * retry reloads the same id. Each load disposes the previous subscription, so only the latest
 * request can reach the view. A successful result either fills an empty view or swaps its events
 * in with animation, while errors show a retry control, or a message followed by dismiss.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.presenter

import com.annimon.stream.function.Function
import com.elrefen.commons.base.Either
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailView
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailViewModelFactory
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.domain.GetTicketDetail
import com.elrefen.support.ticketing.domain.TicketDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TicketDetailPresenter @Inject constructor(
  private val getTicketDetail: GetTicketDetail,
  private val viewModelFactory: TicketDetailViewModelFactory,
  private val openTicketList: OpenTicketList,
  private val resourceProvider: ResourceProvider
) {

  /**
   * Starts as an empty disposable, so the first dispose in loadTicket, or an early dispose call,
   * has nothing to cancel.
   */
  private var subscription: Disposable = Disposables.empty()

  private var fromTicketsList: Boolean = false
  private lateinit var ticketId: String

  private lateinit var view: TicketDetailView

  fun attach(
    view: TicketDetailView,
    ticketId: String,
    fromTicketsList: Boolean
  ) {
    this.view = view
    this.ticketId = ticketId
    this.fromTicketsList = fromTicketsList

    loadTicket()
  }

  fun dismiss() {
    // The ticket list is opened before closing only when this screen was not reached from it.
    if (!fromTicketsList) {
      openTicketList.open()
    }
    view.close()
  }

  fun dispose() {
    subscription.dispose()
  }

  fun retry() {
    loadTicket()
  }

  private fun loadTicket() {
    view.showLoading()
    // Cancels any load still in flight before starting a new one, so repeated retries cannot
    // deliver two results.
    subscription.dispose()
    // Results are observed on the main thread because both callbacks touch the view; a stream
    // error, unlike a TicketingError value, always shows retry.
    subscription = getTicketDetail(ticketId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            Consumer<Either<TicketingError, TicketDetail>> { onTicketDetailResult(it) },
            Consumer<Throwable> { view.showRetry() }
        )
  }

  private fun onTicketDetailResult(result: Either<TicketingError, TicketDetail>) {
    result.fold(
        Function<TicketingError, Unit> { showError(it) },
        Function<TicketDetail, Unit> { onTicketResult(it) }
    )
  }

  private fun onTicketResult(ticket: TicketDetail) {
    // A first load renders the whole ticket; a later load, such as a retry after content exists,
    // replaces the events with animation.
    if (view.isEmpty()) {
      view.showTicket(viewModelFactory.createViewModel(ticket))
    } else {
      view.showEventsAnimated(viewModelFactory.createViewModel(ticket))
    }
  }

  private fun showError(ticketingError: TicketingError) {
    // Connectivity, unknown and no-data errors offer a retry; a creation failure shows a message
    // and leaves the screen; any other error is ignored.
    when (ticketingError) {
      TicketingError.ConnectivityError,
      TicketingError.UnknownError,
      TicketingError.NoDataError -> view.showRetry()

      is TicketingError.TicketCreationFailedError -> {
        val message = resourceProvider.getString(
                R.string.ticketing_ticket_creation_failed_error,
                ticketingError.ticketTitle
            )
        view.showError(message)
        dismiss()
      }

      else -> Unit
    }
  }
}

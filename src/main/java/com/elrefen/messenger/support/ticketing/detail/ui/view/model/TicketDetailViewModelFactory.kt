/*
 * Turns a TicketDetail into a flat list of rows for the detail screen: an optional header, then
 * events grouped under date rows, then a closing spacer. Day and time text come from the date
 * provider, icons from the icon provider and avatars from the avatar builder factory. Events are
 * grouped in the order given, so a day that comes back after a different day gets a second date
 * row.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.model

import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailDateProvider
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketIconProvider
import com.elrefen.support.ticketing.domain.TicketDetail
import org.joda.time.DateTime
import javax.inject.Inject

open class TicketDetailViewModelFactory @Inject constructor(
    private val dateProvider: TicketDetailDateProvider,
    private val ticketIconProvider: TicketIconProvider,
    private val avatarViewModelFactory: AvatarViewModelBuilderFactory
) {

    open fun createViewModel(ticketDetail: TicketDetail): TicketDetailViewModel {
        val title = ticketDetail.title
        val events = ticketDetail.events
        val code = ticketDetail.code
        val line = ticketDetail.line
        val rows = mutableListOf<TicketDetailRowViewModel>()

        // The header is skipped only when both code and line are null or empty.
        if (!line.isNullOrEmpty() || !code.isNullOrEmpty()) {
            rows.add(HeaderViewModel(code, line))
        }

        if (events.isNotEmpty()) {
            val firstEvent = events.first()
            // Seeding currentDate from the first event makes the loop's first pass match it, so no
            // second date row is added; DateTime.parse throws on a date string it cannot parse.
            var currentDate = DateTime.parse(firstEvent.date)
            rows.add(DateViewModel(date = dateProvider.formatDate(currentDate), withLine = false))

            // A date row starts each new day; events on the same day are separated by a spacer row.
            for (event in events) {
                val newDate = DateTime.parse(event.date)
                // Events are compared by calendar day only, so events at 09:00 and 17:00 on the
                // same day share one date row.
                if (newDate.toLocalDate() != currentDate.toLocalDate()) {
                    currentDate = newDate
                    rows.add(
                        DateViewModel(
                            date = dateProvider.formatDate(newDate),
                            withLine = true
                        )
                    )
                } else if (rows.lastOrNull() !is DateViewModel) {
                    // A spacer is added only when the previous row is not a date row, so the first
                    // event of a day sits directly under its date.
                    rows.add(EmptyViewModel())
                }

                rows.add(
                    EventViewModel(
                        icon = ticketIconProvider.provide(event.eventType),
                        avatarViewModel = event.eventUserData?.let {
                            // The avatar is built only when the event has user data; otherwise it
                            // stays null.
                            avatarViewModelFactory.createForUrl(it.avatarUrl, it.userName).build()
                        },
                        status = event.status,
                        text = event.text,
                        detailText = event.detailText,
                        date = dateProvider.formatTime(event.date)
                    )
                )
            }
            // The last event has no connecting line below it.
            (rows.lastOrNull() as? EventViewModel)?.withLine = false
            // This closing spacer has no line and ends the list.
            rows.add(EmptyViewModel(false))
        }
        return TicketDetailViewModel(title, rows)
    }
}

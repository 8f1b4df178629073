/*
 * Turns a ticket's creation date string into display text: a localized "today" or "yesterday"
 * label, or otherwise the day, short month name and year filled into a localized template.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.commons.util.RelativeDateUtils
import com.elrefen.core.util.ResourceProvider
import com.elrefen.support.R

import javax.inject.Inject

import org.joda.time.DateTime

open class TicketTitleProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val relativeDateUtils: RelativeDateUtils
) {

    open fun formatCreationDate(date: String): String {
        // Joda's DateTime.parse expects an ISO-8601 string and throws IllegalArgumentException
        // when it cannot parse it.
        val dateTime = DateTime.parse(date)
        return when {
            // Today is checked before yesterday, and both checks use the instant in milliseconds.
            relativeDateUtils.isToday(dateTime.millis) -> resourceProvider.getString(R.string.ticketing_support_ticket_creation_today)
            relativeDateUtils.isYesterday(dateTime.millis) -> resourceProvider.getString(R.string.ticketing_support_ticket_creation_yesterday)
            else -> resourceProvider.getString(R.string.ticketing_ticket_creation_date_info, dateTime.dayOfMonth().asText, dateTime.monthOfYear().asShortText, dateTime.year().asText)
        }
    }
}

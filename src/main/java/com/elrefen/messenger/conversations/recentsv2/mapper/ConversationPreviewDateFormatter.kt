package com.elrefen.messenger.conversations.recentsv2.mapper

import com.elrefen.commons.util.RelativeDateUtils
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import javax.inject.Inject

class ConversationPreviewDateFormatter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val relativeDateUtils: RelativeDateUtils
) {

    private companion object {
        //Pattern to compute the hour part for a Date object
        private const val HOUR_PATTERN = "HH:mm"
        //Pattern to compute the day and month part for a Date object
        private const val DAY_PATTERN = "dd MMM"
        //Pattern to compute the day of the week part for a Date object
        private const val LAST_WEEK_PATTERN = "EEEE"
        //Pattern to compute the default pattern to show a Date object in case the the date
        //does not fall in any of the above cases you can find in the ConversationPreviewDateFormatter
        private const val DEFAULT_PATTERN = "dd/MM/yy"
    }

    /**
     * Checks run in order and the first match wins, so a timestamp from today shows as HH:mm even
     * though it also lies within the last week and in the past.
     */
    fun format(timestamp: Long): String {
        return when {
            relativeDateUtils.isToday(timestamp) -> relativeDateUtils.formatDate(
                timestamp,
                HOUR_PATTERN
            )
            relativeDateUtils.isYesterday(timestamp) -> resourceProvider.getString(R.string.yesterday)
            relativeDateUtils.isWithinLastWeek(timestamp) -> relativeDateUtils.formatDate(
                timestamp,
                LAST_WEEK_PATTERN
            )
            // Older past dates show day and month; a timestamp that matches none of the checks
            // above uses the dd/MM/yy default.
            relativeDateUtils.isTodayOrPast(timestamp) -> relativeDateUtils.formatDate(
                timestamp,
                DAY_PATTERN
            )
            else -> relativeDateUtils.formatDate(timestamp, DEFAULT_PATTERN)
        }
    }

}

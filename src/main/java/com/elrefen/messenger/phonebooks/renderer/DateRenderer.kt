/*
 * Turns a timestamp in seconds into display text measured against the time provider's clock. An
 * earlier time on the same day gives a relative span at minute resolution, and less than a minute
 * gives the now string. The previous day gives the yesterday string, and anything else gives a
 * long locale date.
 */
package com.elrefen.messenger.phonebooks.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.text.format.DateUtils

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.util.TimeProvider

import java.text.DateFormat
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Minutes

open class DateRenderer @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timeProvider: TimeProvider
) {
    open fun formatRelativeTime(timestamp: Long): String {
        val now = DateTime(timeProvider.currentTimeMillis())
        // The input is in seconds, so multiplying by 1000 gives the milliseconds that DateTime
        // expects.
        val timestampDate = DateTime(timestamp * 1000)

        return when {
            // same day as now
            MediaSessionCompat.isSameDay(timestampDate, now) -> {
                val minutes = Minutes.minutesBetween(timestampDate.toLocalDateTime(), now.toLocalDateTime())
                // Zero or negative minutes fall through to the now string, for example a timestamp
                // 30 seconds ago or one later the same day.
                if (minutes.minutes > 0) DateUtils.getRelativeTimeSpanString(
                    timestampDate.millis,
                    timeProvider.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_NUMERIC_DATE
                ).toString()
                else resourceProvider.getString(R.string.now)
            }
            // the day before now
            MediaSessionCompat.isDayBefore(timestampDate, now) -> resourceProvider.getString(R.string.account_widget_last_updated_yesterday)
            else -> DateFormat.getDateInstance(DateFormat.LONG)
                .format(Date(timestampDate.millis))
        }
    }

    companion object
}

/*
 * Formats ticket dates and times for display in the device locale. formatDate compares a date with
 * the current time from timeProvider and returns a localized today or yesterday label, otherwise a
 * weekday and date without the year. formatTime parses a date string and renders only its time of
 * day.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.text.format.DateUtils
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject
import org.joda.time.DateTime

open class TicketDetailDateProvider @Inject constructor(
    @ForActivity private val context: Context,
    private val timeProvider: TimeProvider,
    private val resourceProvider: ResourceProvider
) {

  open fun formatDate(dateTime: DateTime): String {
    val today = DateTime(timeProvider.currentTimeMillis())

    // Same-day is checked before day-before; only the first character of the fallback text is
    // uppercased.
    return when {
      MediaSessionCompat.isSameDay(dateTime, today) -> resourceProvider.getString(R.string.today)
      MediaSessionCompat.isDayBefore(dateTime, today) -> resourceProvider.getString(R.string.yesterday)
      else -> DateUtils.formatDateTime(
          context,
          dateTime.millis,
          DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
      ).capitalize()
    }
  }

  /**
   * The string must be parseable by Joda's DateTime.parse, which throws on malformed input.
   */
  open fun formatTime(date: String) =
      DateUtils.formatDateTime(
          context,
          DateTime.parse(date).millis,
          DateUtils.FORMAT_SHOW_TIME
      ).toString()

}

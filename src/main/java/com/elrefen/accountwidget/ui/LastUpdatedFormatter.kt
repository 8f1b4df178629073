/*
 * Turns a last-updated timestamp in epoch milliseconds into a short label relative to the time
 * from TimeProvider. The label is a short clock time for today, a fixed string for yesterday, or a
 * string built from the day count for anything else.
 */
package com.elrefen.accountwidget.ui

import android.content.Context
import com.elrefen.accountwidget.R
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.util.TimeProvider
import java.text.DateFormat
import javax.inject.Inject
import org.joda.time.DateTime

class LastUpdatedFormatter @Inject constructor(
    private val timeProvider: TimeProvider,
    @ForApplication private val context: Context
) {

    fun formatLastUpdated(lastUpdated: Long): String {
        val lastUpdatedDate = DateTime(lastUpdated)
        // Now comes from the injected TimeProvider, not the system clock, so the choice of label
        // depends on that provider.
        val now = DateTime(timeProvider.currentTimeMillis())
        return when {
            // DateFormat uses the device's default locale and time zone to format the time.
            lastUpdatedDate isToday now ->
                DateFormat.getTimeInstance(DateFormat.SHORT).format(lastUpdatedDate.toDate())
            lastUpdatedDate isYesterday now ->
                context.getString(R.string.account_widget_last_updated_yesterday)
            else ->
                context.getString(
                    R.string.account_widget_last_updated_before_yesterday,
                    (lastUpdatedDate daysUntil now).toString()
                )
        }
    }
}

package com.elrefen.commons.util

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Instant
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

open class RelativeDateUtils @Inject constructor() {

    companion object {
        private const val DAYS_IN_A_WEEK = 7
    }

    /**
     * Provides date in provided [datePattern]
     */
    open fun formatDate(inputTimestamp: Long, datePattern: String): String {
        // Prints in the default time zone; Joda throws IllegalArgumentException for an invalid
        // pattern.
        return DateTimeFormat.forPattern(datePattern).print(inputTimestamp)
    }

    /**
     * Returns if provided time is within the last week
     */
    open fun isWithinLastWeek(inputTimestamp: Long): Boolean {
        // DAYS_IN_A_WEEK feeds both the start date and the interval length, so changing it moves
        // both.
        val weekAgoDate = DateTime().minusDays(DAYS_IN_A_WEEK).withTimeAtStartOfDay()
        return Interval(weekAgoDate, Days.days(DAYS_IN_A_WEEK)).contains(inputTimestamp)
    }

    /**
     * Tells us if the provided [inputTimestamp] is today
     */
    open fun isToday(inputTimestamp: Long): Boolean {
        // DateTime() reads the current clock, so each result depends on when and in which time
        // zone it runs.
        val todayDate = DateTime().withTimeAtStartOfDay()
        return Interval(todayDate, Days.ONE).contains(inputTimestamp)
    }

    /**
     * Tells us if the provided [inputTimestamp] is yesterday
     */
    open fun isYesterday(inputTimestamp: Long): Boolean {
        val yesterdayDate = DateTime().minusDays(1).withTimeAtStartOfDay()
        return Interval(yesterdayDate, Days.ONE).contains(inputTimestamp)
    }

    /**
     * Tells us if the provided [inputTimestamp] is today or passed
     */
    open fun isTodayOrPast(inputTimestamp: Long): Boolean {
        return DateTime().plusDays(1).withTimeAtStartOfDay() > Instant(inputTimestamp)
    }
}

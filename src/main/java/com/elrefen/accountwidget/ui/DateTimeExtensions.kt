package com.elrefen.accountwidget.ui

import org.joda.time.DateTime
import org.joda.time.Days

/** Same calendar day as now. */
infix fun DateTime.isToday(now: DateTime): Boolean = toLocalDate() == now.toLocalDate()

/** The calendar day before now. */
infix fun DateTime.isYesterday(now: DateTime): Boolean = toLocalDate() == now.toLocalDate().minusDays(1)

/** Whole calendar days from this date to now. */
infix fun DateTime.daysUntil(now: DateTime): Int = Days.daysBetween(toLocalDate(), now.toLocalDate()).days

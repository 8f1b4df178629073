/*
 * Holds a calendar provider and a time provider, both handed in by injection and exposed as public
 * final fields; it has no methods.
 */
package com.elrefen.messenger.util;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Calendars for the current time.
 */
public class CalendarUtils {

    public final Provider<Calendar> calendarProvider;
    public final TimeProvider timeProvider;

    @Inject
    public CalendarUtils(Provider<Calendar> calendarProvider, TimeProvider timeProvider) {
        this.calendarProvider = calendarProvider;
        this.timeProvider = timeProvider;
    }
}

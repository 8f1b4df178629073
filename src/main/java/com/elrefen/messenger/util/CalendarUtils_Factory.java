/*
 * Dagger factory for CalendarUtils that passes the Calendar provider itself, while the
 * TimeProvider is resolved once per get call.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

import java.util.Calendar;

public final class CalendarUtils_Factory implements Factory<CalendarUtils> {
  public javax.inject.Provider<Calendar> calendarProvider;

  public javax.inject.Provider<TimeProvider> timeProviderProvider;

  @Override
  public CalendarUtils get() {
    return new CalendarUtils(calendarProvider, timeProviderProvider.get());
  }
}

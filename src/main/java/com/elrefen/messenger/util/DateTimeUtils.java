/*
 * Formats and parses times for display: relative day labels, pattern-based dates with month and
 * weekday names from resources, durations and month keys. formatWithPattern and formatMonthYear
 * share formatCache, keyed by pattern, so whichever method caches a pattern first fixes the
 * symbols it uses. Strings looked up by id go through a 20-entry LRU cache, and the current time
 * comes from the injected TimeProvider.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import androidx.collection.LruCache;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.session.MessengerSession;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

@Singleton
public class DateTimeUtils {

  public final Map<String, DateFormat> formatCache;
  public final LruCache<Integer, String> stringCache;

  public Context context;
  public TimeProvider timeProvider;
  /**
   * Built once, on first use by formatWithPattern, and shared by every format that method caches.
   */
  public DateFormatSymbols dateFormatSymbols = null;

  @Inject
  public DateTimeUtils(@ForApplication Context context, TimeProvider timeProvider,
                       MessengerSession session) {
    this.context = context;
    this.timeProvider = timeProvider;
    formatCache = new HashMap<>();
    stringCache = new LruCache<>(20);
  }

  public String formatRelativeDate(long timestamp) {
    DateTime today = new DateTime(timeProvider.currentTimeMillis());
    DateTime other = new DateTime(timestamp);
    LocalDate todayDate = today.toLocalDate();
    LocalDate otherDate = other.toLocalDate();
    // Days are compared as local dates in the default time zone, so the time of day is ignored.
    if (todayDate.equals(otherDate)) {
      return getCachedString(R.string.today);
    }
    // Only a gap of exactly one day counts. Future timestamps give a negative count and fall
    // through to the weekday pattern.
    boolean isYesterday = Days.daysBetween(otherDate, todayDate).getDays() == 1;
    if (isYesterday) {
      return getCachedString(R.string.yesterday);
    }
    return DateTimeFormat.forPattern("EEEE d MMM").print(timestamp);
  }

  public String formatDateWithHour(long time) {
    return formatWithPattern(getCachedString(R.string.date_slash_with_hour), time);
  }

  public String formatTime(long time) {
    return formatWithPattern("H:mm", time);
  }

  public String formatDuration(final int length, final String pattern) {
    int min;
    int sec;
    // For example, 125000 ms gives 2 minutes with a rest of 5000 ms, so 5 seconds. Negative
    // lengths print as 0 and 0.
    if (length >= 0) {
      min = length / (60 * 1000);
      int rest = length - min * 60 * 1000;
      sec = rest / 1000;
    } else {
      min = 0;
      sec = 0;
    }
    return String.format(pattern, min, sec);
  }

  public boolean isSameDay(long firstTimestamp, long otherTimestamp) {
    DateTime first = new DateTime(firstTimestamp);
    DateTime other = new DateTime(otherTimestamp);
    LocalDate firstDate = first.toLocalDate();
    LocalDate otherDate = other.toLocalDate();
    return firstDate.equals(otherDate);
  }

  public final String formatWithPattern(String pattern, long time) {
    if (!formatCache.containsKey(pattern)) {
      SimpleDateFormat format = new SimpleDateFormat(pattern);
      if (dateFormatSymbols == null) {
        dateFormatSymbols = new DateFormatSymbols();
        String[] shortMonths =
            context.getResources().getStringArray(R.array.date_months_tiny);
        List<String> shortMonthsUpperCase = new ArrayList<>(shortMonths.length);
        for (String shortMonth : shortMonths) {
          // Short month names are upper-cased, while weekday names are used as the resource gives
          // them.
          shortMonthsUpperCase.add(shortMonth.toUpperCase());
        }
        dateFormatSymbols.setShortMonths(shortMonthsUpperCase.toArray(
            new String[shortMonthsUpperCase.size()]));
        dateFormatSymbols.setShortWeekdays(
            context.getResources().getStringArray(R.array.date_days_tiny));
      }
      format.setDateFormatSymbols(dateFormatSymbols);
      formatCache.put(pattern, format);
    }
    SimpleDateFormat format = (SimpleDateFormat) formatCache.get(pattern);
    Date date = new Date(time);
    return format.format(date);
  }

  public Long parseTimestamp(String time) {
    DateTime dateTime = new DateTime(time);
    // Joda parses the string in ISO 8601 form, and the result is in seconds, not milliseconds.
    return dateTime.getMillis() / 1000;
  }

  public String formatMonthYear(Date date) {
    String format = "MMMM yyyy";
    if (!formatCache.containsKey(format)) {
      SimpleDateFormat dateFormat = new SimpleDateFormat(format);
      DateFormatSymbols monthSymbols = new DateFormatSymbols();
      monthSymbols.setMonths(
          context.getResources().getStringArray(R.array.date_months));
      dateFormat.setDateFormatSymbols(monthSymbols);
      formatCache.put(format, dateFormat);
    }
    SimpleDateFormat dateFormat = (SimpleDateFormat) formatCache.get(format);
    return dateFormat.format(date);
  }

  public final String getCachedString(int id) {
    // An id missing from the cache is loaded once from resources; at most 20 distinct ids stay
    // cached.
    if (stringCache.get(id) == null) {
      stringCache.put(id, context.getString(id));
    }
    return stringCache.get(id);
  }

  public String formatSeconds(int time, String pattern) {
    int seconds = time / 1000;
    // For example, 59999 ms prints 59 with the caller's pattern, while 60000 ms switches to "1 m 0
    // s" through formatDuration.
    if (seconds >= 60) {
      return formatDuration(time, "%d m %d s");
    } else {
      return String.format(pattern, seconds);
    }
  }

  public Long toMonthKey(Calendar calendar) {
    // Calendar.MONTH is zero-based, so the key is the year times 100 plus 0 for January up to 11
    // for December. This keeps the keys ordered by month.
    return calendar.get(Calendar.YEAR) * 100L + calendar.get(Calendar.MONTH);
  }

}

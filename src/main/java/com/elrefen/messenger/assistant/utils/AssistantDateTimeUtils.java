/*
 * Turns timestamps into display strings for the assistant UI. Epoch-second values go through
 * formatTimestamp, which picks a time-only or day-month pattern depending on whether they fall on
 * today's date. ISO-style date strings are parsed with Joda DateTime and rendered in fixed or
 * resource patterns. Every formatter comes from createDateFormat, which applies month and weekday
 * names taken from app resources, built once and cached in dateFormatSymbols.
 */
package com.elrefen.messenger.assistant.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.messenger.util.TimeProvider;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AssistantDateTimeUtils {

    /**
     * Null until the first createDateFormat call; afterwards it is reused by every formatter this
     * instance creates.
     */
    public DateFormatSymbols dateFormatSymbols = null;
    public final Context context;
    public final TimeProvider timeProvider;

    @Inject
    public AssistantDateTimeUtils(@ForActivity Context context, TimeProvider timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }

    /**
     * Input is in seconds, so 90 becomes 90,000 ms. Today is judged by comparing local dates in
     * Joda's default zone, so a time late yesterday still gets the day-month pattern.
     */
    public String formatTimestamp(long timestampSeconds) {
        long timestamp = timestampSeconds * 1000L;
        String format;
        DateTime now = new DateTime(timeProvider.currentTimeMillis());
        DateTime present = new DateTime(timestamp);
        if (now.toLocalDate().equals(present.toLocalDate())) {
            format = context.getResources().getString(R.string.hour_minutes);
        } else {
            format = context.getResources().getString(R.string.date_day_month);
        }
        return createDateFormat(format).format(new Date(timestamp));
    }

    public String formatDateWithMonthName(String dateTimestamp) {
        return formatOrEmpty(dateTimestamp, "dd MMM ''yy");
    }

    public String formatShortDate(String dateTimestamp) {
        return formatOrEmpty(dateTimestamp, "dd/M/yy");
    }

    public String formatDayMonth(String dateTimestamp) {
        return createDateFormat(context.getResources().getString(R.string.date_day_month)).format(new Date(DateTime.parse(dateTimestamp).getMillis()));
    }

    @SuppressLint("SimpleDateFormat")
    public final DateFormat createDateFormat(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        if (dateFormatSymbols == null) {
            dateFormatSymbols = new DateFormatSymbols();
            dateFormatSymbols.setShortMonths(context.getResources().getStringArray(R.array.date_months_tiny));
            dateFormatSymbols.setShortWeekdays(context.getResources().getStringArray(R.array.date_days_tiny));
        }
        dateFormat.setDateFormatSymbols(dateFormatSymbols);
        return dateFormat;
    }

    public String formatFullDate(String dateTimestamp) {
        return formatOrEmpty(dateTimestamp, "dd/MM/yyyy");
    }

    /**
     * Input that StringUtils.isNotEmpty rejects yields an empty string instead of a parse attempt;
     * a non-empty string that DateTime.parse cannot read throws.
     */
    public final String formatOrEmpty(String dateTimestamp, String stringFormat) {
        if (StringUtils.isNotEmpty((CharSequence) dateTimestamp)) {
            return createDateFormat(stringFormat).format(new Date(DateTime.parse(dateTimestamp).getMillis()));
        }
        return "";
    }
}

/*
 * Converts between ISO-8601 timestamp strings and epoch milliseconds with Joda-Time, and orders
 * timestamps that carry three digits beyond the millisecond. formatIsoDate writes UTC text ending
 * in a literal 000Z, so its output read back through toSequenceMillis gains zero extra digits.
 */
package com.elrefen.xmpp.util;

import com.elrefen.xmpp.log.Logger;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

public class DateUtils {
    /**
     * Multiplies the parsed milliseconds by 1000 and adds the three characters just before the
     * last one as a number. For 1500 ms and a string ending in 789Z the result is 1500789. The
     * string needs at least four characters, and those three must be digits.
     */
    public static Long toSequenceMillis(String timestamp) {
        return parseIsoToMillis(timestamp)*1000L + Long.valueOf(timestamp.substring(timestamp.length()-4, timestamp.length()-1));
    }

    public static Long parseIsoToMillis(String timestamp){
        if(timestamp == null){
            return null;
        }
        Date date;
        try {
            DateTime dt = DateTime.parse(timestamp, ISODateTimeFormat.dateTimeParser());
            date = dt.toDate();
        } catch (Exception e) {
            date = new Date();
            String errMessage = "There was a problem parsing date " + timestamp + ", returning current date instead (" + date + ").";
            Logger.INSTANCE.d("DateUtils", errMessage);
        }
        return date.getTime();
    }

    public static String formatIsoDate(Long timestamp){
        if (timestamp == null){
            return null;
        }
        Date date = new Date(timestamp);
        String stringRepresentation = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'").withZoneUTC().print(date.getTime());
        return stringRepresentation;
    }

    public static int compareTimestamps(String s1, String s2) {
        return toSequenceMillis(s1).compareTo(toSequenceMillis(s2));
    }
}

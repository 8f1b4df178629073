/*
 * Joda-Time zone provider that builds fixed-offset zones from java.util.TimeZone data.
 */
package com.elrefen.messenger.util

import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.tz.Provider

class FastDateTimeZoneProvider : Provider {

    override fun getZone(id: String?): DateTimeZone {
        // Only a null id reaches the UTC branch, because TimeZone.getTimeZone returns GMT for ids
        // it does not know.
        val timeZone = id?.let { TimeZone.getTimeZone(it) }
        return if (timeZone != null) {
            val rawOffset = timeZone.rawOffset
            // The offset is frozen when the zone is looked up, e.g. 3600000 raw plus 3600000
            // savings gives 7200000 ms during daylight time, and it never shifts afterwards.
            DateTimeZone.forOffsetMillis(if (timeZone.inDaylightTime(Date())) {
                rawOffset + timeZone.dstSavings
            } else {
                rawOffset
            })
        } else {
            DateTimeZone.UTC //No zone id given, so fall back to UTC
        }
    }

    companion object {
        /**
         * Built once when the companion loads and shared by every instance.
         */
        private val availableIds : HashSet<String> = HashSet(TimeZone.getAvailableIDs().toList())
    }

    override fun getAvailableIDs(): Set<String> {
        return availableIds
    }
}

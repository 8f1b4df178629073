/*
 * Parses and formats dates with a pattern in the default locale. A null input is rejected with a
 * ParseException at offset 0.
 */
package com.elrefen.personaldata.domain

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PersonalDataDateFormat @Inject constructor() {

    private val formatter = SimpleDateFormat(pattern, Locale.getDefault())

    fun parse(date: String?): Date {
        if (date == null) {
            throw ParseException("Trying to parse a null", 0)
        }
        return formatter.parse(date)
    }

    fun format(date: Date): String = formatter.format(date)

    companion object {
        // Read only when an instance builds its formatter, so changing it affects only instances
        // created afterwards.
        var pattern = "yyyy-MM-dd"
    }
}

/*
 * Reports the device as a phone or a tablet from the screen-size bucket of the current
 * configuration.
 */
package com.elrefen.directline.utils

import android.content.Context
import android.content.res.Configuration

import javax.inject.Inject

class DeviceTypeProvider @Inject constructor(private val context: Context) {

    /** "tablet" on large screens, else "phone". */
    fun getDeviceType(): String {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // LARGE and XLARGE give tablet; SMALL, NORMAL and UNDEFINED give phone.
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "tablet" else "phone"
    }
}

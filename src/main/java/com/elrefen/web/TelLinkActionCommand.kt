/*
 * Starts whatever intent it is given from the activity-scoped context injected at construction.
 */
package com.elrefen.web

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class TelLinkActionCommand @Inject constructor(
        @ForActivity private val context: Context) {

    open fun startTelLink(intentToStart: Intent) {
        context.startActivity(intentToStart)
    }
}

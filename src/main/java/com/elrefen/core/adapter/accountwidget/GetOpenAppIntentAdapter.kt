/*
 * Builds the plain intent the account widget uses to launch MainActivity, with no action and only
 * the widget marker extra.
 */
package com.elrefen.core.adapter.accountwidget

import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.adapter.GetOpenAppIntent
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

class GetOpenAppIntentAdapter @Inject constructor(
    @ForApplication private val context: Context
) : GetOpenAppIntent {
    /**
     * This uses the same flags as the account intent, so an existing MainActivity is reused with
     * the activities above it cleared.
     */
    override fun createOpenAppIntent(): Intent =
        Intent(context, MainActivity::class.java)
            .putExtra("extra_opened_from_widget", true)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

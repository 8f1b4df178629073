/*
 * Builds the intent the account widget uses to open MainActivity with an account-start action and
 * a marker extra showing that the launch came from the widget.
 */
package com.elrefen.core.adapter.accountwidget

import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.adapter.GetAccountIntent
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

class GetAccountIntentAdapter @Inject constructor(
    @ForApplication private val context: Context,
) : GetAccountIntent {
    /**
     * dashboardUrl may be null and is put as an extra anyway, so the receiver must cope with a
     * missing URL. SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and clears
     * the activities above it.
     */
    override fun createIntent(dashboardUrl: String?): Intent =
        Intent(context, MainActivity::class.java)
            .setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT")
            .putExtra("extra_opened_from_widget", true)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .also { it.putExtra("extra_show_account_dashboard_url", dashboardUrl) }
}

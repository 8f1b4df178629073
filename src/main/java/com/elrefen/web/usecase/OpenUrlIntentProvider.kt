/*
 * Builds the Intent that opens a web configuration: top-level presentations go to the main screen,
 * external-browser ones become ACTION_VIEW, and the rest open the authenticated or
 * non-authenticated web activity with the configuration attached as an extra.
 */
package com.elrefen.web.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.web.ui.WebUIConfiguration

class OpenUrlIntentProvider(
        private val context: Context,
        private val authenticatedActivityClass: Class<out Activity>,
        private val nonAuthenticatedActivityClass: Class<out Activity>,
        private val mainScreenClass: Class<out Activity>) {

    fun createIntent(isAuthenticated: Boolean, webUIConfiguration: WebUIConfiguration): Intent {
        // Branch order matters: isTopLevelPresentation wins even when openInExternalBrowser is
        // also true.
        return when {
            webUIConfiguration.isTopLevelPresentation -> createAccountDashboardIntent(webUIConfiguration.url)
            webUIConfiguration.openInExternalBrowser -> Intent(Intent.ACTION_VIEW).setData(Uri.parse(webUIConfiguration.url))
            else -> Intent(context, if (isAuthenticated) authenticatedActivityClass else nonAuthenticatedActivityClass)
                    .apply {
                        putExtra(EXTRA_UI_CONFIGURATION, webUIConfiguration)
                        // A page that cannot be closed starts a fresh task, clearing the existing
                        // back stack.
                        if (!webUIConfiguration.canClose) setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
        }
    }

    fun createAccountDashboardIntent(url: String): Intent {
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen, which then gets the URL through
        // onNewIntent.
        return Intent(context, mainScreenClass)
                .putExtra(EXTRA_SHOW_ACCOUNT_DASHBOARD_URL, url)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    companion object {
        const val EXTRA_UI_CONFIGURATION = "extra_ui_configuration"
        const val EXTRA_SHOW_ACCOUNT_DASHBOARD_URL = "extra_show_account_dashboard_url"
    }
}

/*
 * Shows an activity snackbar saying storage permission was denied, with a settings button that
 * opens this app's system settings page.
 */
package com.elrefen.messenger.web.permissions

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction
import com.elrefen.ui.feedback.FeedbackProvider

import javax.inject.Inject

open class InvoiceDownloadPermissionFeedback @Inject constructor(
    @ForActivity private val context: Context,
    private val feedbackProvider: FeedbackProvider,
    private val startSystemSettingsActivityAction: StartSystemSettingsActivityAction
) {

    /**
     * The action reuses the VoIP settings button label, and the activity context is used only when
     * that button is tapped.
     */
    open fun showStoragePermissionDeniedFeedback() {
        feedbackProvider.activitySnackbar(R.string.feedback_storage_permission_denied_message)
            .setAction(
                R.string.voip_permissions_refused_action_settings_button
            ) { startSystemSettingsActivityAction.openAppSettings(context) }
            .buildInfo()
    }
}

/*
 * Shows a snackbar when call permissions are missing; its action button opens this app's page in
 * the system settings.
 */
package com.elrefen.core.adapter.web

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction
import com.elrefen.ui.R
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.adapter.ShowCallPermissionFeedback

import javax.inject.Inject

class ShowCallPermissionFeedbackAdapter @Inject constructor(
  @ForActivity private val context: Context,
  private val feedbackProvider: FeedbackProvider,
  private val startSystemSettingsActivityAction: StartSystemSettingsActivityAction
) : ShowCallPermissionFeedback {

  override fun showCallPermissionFeedback() {
    feedbackProvider.activitySnackbar(R.string.feedback_initial_permissions_micro_or_tlf)
      .setAction(R.string.voip_permissions_refused_action_settings_button) {
        // Runs only when the user taps the button, and launches settings with the activity-scoped
        // context rather than the application one.
        startSystemSettingsActivityAction.openAppSettings(context)
      }
      .buildInfo()
  }
}

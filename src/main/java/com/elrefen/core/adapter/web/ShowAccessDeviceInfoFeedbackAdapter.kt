/*
 * Shows a snackbar on the current activity saying a permission was denied. Its settings button
 * opens this app's page in the system settings, where the user can grant the permission.
 */
package com.elrefen.core.adapter.web

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction
import com.elrefen.ui.R
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.adapter.ShowAccessDeviceInfoFeedback

import javax.inject.Inject

/** Like ShowCallPermissionFeedbackAdapter, for the device-info (phone state) permission. */
class ShowAccessDeviceInfoFeedbackAdapter @Inject constructor(
  @ForActivity private val context: Context,
  private val feedbackProvider: FeedbackProvider,
  private val startSystemSettingsActivityAction: StartSystemSettingsActivityAction
) : ShowAccessDeviceInfoFeedback {

  override fun showAccessDeviceInfoFeedback() {
    // The message is the generic denial text rather than one naming this permission, and buildInfo
    // builds it in the info style.
    feedbackProvider.activitySnackbar(R.string.feedback_permission_denied_generic)
      .setAction(R.string.voip_permissions_refused_action_settings_button) {
        // The activity context injected with ForActivity is the one used to start the settings
        // screen.
        startSystemSettingsActivityAction.openAppSettings(context)
      }
      .buildInfo()
  }
}

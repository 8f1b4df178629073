/*
 * Implements the feedback-dialog adapter by asking the provider for the action that matches the
 * request code and running it at once.
 */
package com.elrefen.messenger.permissions.action

import com.elrefen.messenger.opencamera.ShowPermissionsFeedbackAdapter
import javax.inject.Inject

class ShowPermissionsFeedbackDialogAdapter @Inject constructor(
  private val showPermissionsFeedbackDialogActionProvider: ShowPermissionsFeedbackDialogActionProvider
) :
  ShowPermissionsFeedbackAdapter {

  override fun showFeedbackDialog(requestCode: Int) {
    showPermissionsFeedbackDialogActionProvider.provide(requestCode).execute()
  }
}

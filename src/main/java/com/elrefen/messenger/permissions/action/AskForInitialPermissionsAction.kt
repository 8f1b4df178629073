/*
 * Action that starts the initial permissions request from the current activity by passing it to
 * InitialPermissionsManager.
 */
package com.elrefen.messenger.permissions.action

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.permissions.InitialPermissionsManager
import javax.inject.Inject

open class AskForInitialPermissionsAction @Inject constructor(
  @ForActivity activityContext: Activity,
  private val initialPermissionsManager: InitialPermissionsManager
) {

  /**
   * The cast throws ClassCastException at construction if the injected activity is not a
   * FragmentActivity.
   */
  private val activity: FragmentActivity = activityContext as FragmentActivity

  open fun requestPermissions() {
    initialPermissionsManager.requestInitialPermissions(activity)
  }
}

/*
 * Gives the line selector screen its two exits: logging out through an action built for the
 * injected activity, or finishing that activity. Both methods are open, so subclasses can replace
 * either one.
 */
package com.elrefen.messenger.ipcommlineselector

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.settings.actions.LogoutActionProvider
import com.elrefen.statistics.analytics.LogoutReason
import javax.inject.Inject

open class IpCommsLineSelectorNavigator @Inject constructor(
        @ForActivity private val activity: Activity,
        private val logoutActionProvider: LogoutActionProvider) {
  /**
   * A fresh logout action is created on each call, and the reason reported is always
   * USER_INTERACTION.
   */
  open fun logout() = logoutActionProvider.createLogoutAction(activity)
      .logout(LogoutReason.USER_INTERACTION)

  open fun close() = activity.finish()
}

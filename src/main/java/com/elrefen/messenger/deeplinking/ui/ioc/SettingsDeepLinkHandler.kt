/*
 * Handles both profile and settings links. A link naming a specific setting first navigates to
 * that setting and then brings up the main activity in its profile mode, while a bare link goes
 * straight to that profile view. Requires an authenticated user.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.settings.usecase.NavigateToSettingFromId
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

class SettingsDeepLinkHandler @Inject constructor(
  @ForActivity val context: Context,
  private val navigateToSettingFromId: NavigateToSettingFromId
) : DeepLinkHandler {

  override fun handleDeepLink(uri: Uri?, linkUri: Uri?) {
    navigate(uri)
  }

  /**
   * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, drops the screens above
   * it and delivers this intent to it instead of creating a new instance.
   */
  private fun startProfileActivity() {
    Intent(context, MainActivity::class.java)
      .setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE")
      .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      .also { context.startActivity(it) }
  }

  override fun matchesPath(path: String) =
    context.getString(R.string.deep_linking_profile_path)
      .toRegex()
      .matches(path)
      || context.getString(R.string.deep_linking_settings_path)
      .toRegex()
      .matches(path)

  override fun navigate(uri: Uri?) {
    // A null uri does nothing. For "/settings/notifications" the segments are ["settings",
    // "notifications"], so "notifications" becomes the id. A one-segment path like "/profile", or
    // one with no segments, skips the setting step.
    uri?.pathSegments?.let { pathSegments ->
      if (pathSegments.size > 1) {
        val id = pathSegments[pathSegments.size - 1]
        navigateToSettingFromId.navigateToSetting(id)
          .onFinished {
            startProfileActivity()
          }
      } else {
        startProfileActivity()
      }
    }
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}

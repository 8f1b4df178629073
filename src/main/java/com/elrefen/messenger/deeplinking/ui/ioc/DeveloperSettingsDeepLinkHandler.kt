/*
 * Opens the developer settings screen for links whose path matches a pattern kept in a string
 * resource, with no login needed.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsActivity
import javax.inject.Inject

class DeveloperSettingsDeepLinkHandler @Inject constructor(
  @ForActivity val context: Context
) : DeepLinkHandler {

  override fun handleDeepLink(uri: Uri?, actionCommand: Uri?) = navigate(uri)

  /**
   * The pattern is read and compiled on each call and must match the whole path, not just part of
   * it.
   */
  override fun matchesPath(path: String) =
    context.getString(R.string.deep_linking_developer_settings)
      .toRegex()
      .matches(path)

  /**
   * The link itself is ignored, so every match opens the same screen.
   */
  override fun navigate(uri: Uri?) {
    context.startActivity(Intent(context, DeveloperSettingsActivity::class.java))
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.NONE
}

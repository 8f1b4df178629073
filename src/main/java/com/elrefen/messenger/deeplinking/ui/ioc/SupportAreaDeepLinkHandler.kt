/*
 * Opens the support area through its action command when the link path matches and the support
 * area is enabled. An authenticated user is required.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportAreaActionCommand
import com.elrefen.support.area.domain.IsSupportAreaEnabled
import javax.inject.Inject

class SupportAreaDeepLinkHandler @Inject constructor(
  @ForActivity val context: Context,
  private val isSupportAreaEnabled: IsSupportAreaEnabled,
  private val openSupportAreaActionCommand: OpenSupportAreaActionCommand
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, actionCommandUri: Uri?) {
    navigate(deepLinkUri)
  }

  /**
   * The enabled check runs first, so while the support area is off no path matches and the regex
   * is never built.
   */
  override fun matchesPath(path: String) = isSupportAreaEnabled() &&
    context.getString(R.string.deep_linking_support_area_path)
      .toRegex()
      .matches(path)

  /**
   * The uri is ignored, and nothing from the link reaches the command.
   */
  override fun navigate(uri: Uri?) {
    openSupportAreaActionCommand.execute()
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}

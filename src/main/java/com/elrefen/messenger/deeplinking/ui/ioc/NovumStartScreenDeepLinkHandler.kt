/*
 * Recognises the start-screen link path from a string resource and hands control to startRouter's
 * default start, whatever else the link contains. Its requirement is NON_AUTHENTICATED, which sets
 * it apart from the AUTHENTICATED and NONE handlers beside it.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.global.novum.StartRouter
import javax.inject.Inject

class NovumStartScreenDeepLinkHandler @Inject constructor(
  private val resourceProvider: ResourceProvider,
  private val startRouter: StartRouter
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, linkUri: Uri?) {
    navigate(deepLinkUri)
  }

  override fun matchesPath(path: String) =
    resourceProvider.getString(R.string.deep_linking_start_path)
      .toRegex()
      .matches(path)

  /**
   * The uri is not read, so every match leads to the same default start.
   */
  override fun navigate(uri: Uri?) {
    startRouter.startDefault()
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.NON_AUTHENTICATED
}

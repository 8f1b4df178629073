/*
 * Routes matching links to the explore section and passes along whether the link asked for a
 * refresh. Links are recognised only while the feature is enabled, and an authenticated user is
 * required.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.explore.content.usecase.IsExploreEnabled
import com.elrefen.explore.navigation.ExploreNavigation
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import javax.inject.Inject

class ExploreDeepLinkHandler @Inject constructor(
  resourceProvider: ResourceProvider,
  private val isExploreEnabled: IsExploreEnabled,
  private val exploreNavigation: ExploreNavigation
) : DeepLinkHandler {

  /**
   * The pattern is read and compiled once, when the handler is created.
   */
  private val pathRegex = Regex(resourceProvider.getString(R.string.deep_linking_explore_path))

  override fun navigate(uri: Uri?) {
    // Only the exact value "true" counts: "?refresh=TRUE", "?refresh=1", a missing parameter or a
    // null uri all give false.
    val refresh = uri?.getQueryParameter("refresh") == "true"
    exploreNavigation.openExplore(refresh)
  }

  override fun handleDeepLink(deepLinkUri: Uri?, actionCommandUri: Uri?) = navigate(deepLinkUri)

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED

  /**
   * When explore is disabled the regex is not evaluated and no path matches.
   */
  override fun matchesPath(path: String) = isExploreEnabled() && pathRegex.matches(path)

  companion object {
  }
}

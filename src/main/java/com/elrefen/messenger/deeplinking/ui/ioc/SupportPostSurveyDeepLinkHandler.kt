/*
 * Routes a matching deep link to the support post-survey screen, passing the URI's last path
 * segment as the ticket id. The handler ignores the secondary URI and requires an authenticated
 * user.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.net.Uri
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.support.postsurvey.ui.action.OpenPostSurveyActionCommand
import javax.inject.Inject

class SupportPostSurveyDeepLinkHandler @Inject constructor(
  private val resourceProvider: ResourceProvider,
  private val openPostSurveyActionCommand: OpenPostSurveyActionCommand
) : DeepLinkHandler {

  /**
   * The pattern is read from a string resource and compiled on every call, and matches requires
   * the whole path to fit, not just a prefix.
   */
  override fun matchesPath(path: String) =
    resourceProvider.getString(R.string.deep_linking_support_post_survey_path).toRegex().matches(path)

  override fun handleDeepLink(uri: Uri?, secondaryUri: Uri?) {
    navigate(uri)
  }

  override fun navigate(uri: Uri?) {
    // When the URI is null or has no path segments, nothing opens.
    uri?.lastPathSegment?.let { ticketId ->
      openPostSurveyActionCommand.openPostSurvey(ticketId)
    }
  }

  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.AUTHENTICATED
}

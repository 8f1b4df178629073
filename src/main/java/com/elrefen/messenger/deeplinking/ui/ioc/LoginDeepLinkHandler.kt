/*
 * Routes login deep links by path patterns kept in string resources, compiled as regexes on each
 * call. handleDeepLink ignores the arrival link and sends the rewritten one through navigate.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import android.content.Context
import android.net.Uri
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.global.novum.usecase.OpenIdConnectFlowFinishedDeepLink
import com.elrefen.messenger.global.novum.usecase.StartLoginFromDeepLink
import javax.inject.Inject

/**
 * Login links: the OpenID Connect flow coming back to the app (the link is the callback URL), an
 * escalation login that goes on to an "after_login_url", or a plain login.
 */
class LoginDeepLinkHandler @Inject constructor(
  @ForActivity private val context: Context,
  private val startLoginFromDeepLink: StartLoginFromDeepLink,
  private val openIdConnectFlowFinishedDeepLink: OpenIdConnectFlowFinishedDeepLink
) : DeepLinkHandler {

  override fun handleDeepLink(deepLinkUri: Uri?, linkUri: Uri?) = navigate(deepLinkUri)

  /**
   * matches needs the whole path to fit the pattern, not just a part of it.
   */
  override fun matchesPath(path: String) =
    context.getString(R.string.deep_linking_login_path).toRegex().matches(path)

  override fun navigate(uri: Uri?) {
    // A null uri gives an empty path and no after_login_url.
    val path = uri?.path ?: ""
    val afterLoginUrl = uri?.getQueryParameter("after_login_url")
    when {
      // This check comes first, so a callback link that also carries after_login_url still
      // finishes the OpenID Connect flow.
      context.getString(R.string.deep_linking_login_callback_path).toRegex().matches(path) ->
        openIdConnectFlowFinishedDeepLink.launchLoginWithCallbackUrl(uri.toString())
      afterLoginUrl != null -> startLoginFromDeepLink.executeFromEscalation(afterLoginUrl)
      else -> startLoginFromDeepLink.startLogin()
    }
  }

  /**
   * NONE means DeepLinkBusinessLogic runs this handler whether or not an account is logged in.
   */
  override fun getAuthenticationRequirement() = DeepLinkAuthenticationRequirement.NONE
}

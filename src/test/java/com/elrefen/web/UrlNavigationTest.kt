/*
 * Wires a real UrlNavigator with an intent provider, an external-protocol router, a mode resolver
 * and SecureUriValidator, all reading one fixed WebConfiguration. In that configuration "/help" is
 * in browser mode, "/out" is in external mode and ".example.com" is the allowed domain suffix. The
 * tests check the intents the navigator builds for in-app, external and non-http URLs. They also
 * check how the validator's answers change with the mutable loggedIn flag.
 */
package com.elrefen.web

import android.app.Activity
import android.app.ListActivity
import android.content.Intent
import android.net.Uri
import com.elrefen.explore.resolveurl.usecase.OpenResolvedUrl
import com.elrefen.web.action.UrlNavigator
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HasLoggedAccount
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebNavigationMode
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.protocolurl.external.ExternalProtocolRouter
import com.elrefen.web.protocolurl.external.MailToProtocolHandler
import com.elrefen.web.protocolurl.external.MarketProtocolHandler
import com.elrefen.web.protocolurl.external.SMSProtocolHandler
import com.elrefen.web.protocolurl.external.TelProtocolHandler
import com.elrefen.web.protocolurl.external.WhatsappProtocolHandler
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.usecase.OpenUrlIntentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opening a URL from the app: in the app's web screen, in the browser or in another app, as the
 * URL's navigation mode, its domain and its protocol say.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrlNavigationTest {

  private val context = RuntimeEnvironment.getApplication()
  /**
   * The HasLoggedAccount fake reads this at every call, so changing it mid-test changes the
   * validator's results without rebuilding anything.
   */
  private var loggedIn = true
  private val modes = WebNavigationModes(WebNavigationModesPatterns(listOf(
      WebNavigationMode("browser") to setOf("/help"), WebNavigationMode("external") to setOf("/out"))))
  private val configuration = object : GetWebConfiguration {
    // ".example.com" is the only domain entry, and its leading dot matters for the badexample.com
    // cases below. The other positional values stay fixed in every test.
    override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(), modes, setOf(".example.com"),
        null, null, true, false, false, false)
  }
  private val validator = SecureUriValidator(configuration, object : HasLoggedAccount {
    override fun hasLoggedAccount() = loggedIn
  })
  /**
   * One configuration instance feeds the resolver, the validator and the navigator, so all three
   * agree on modes and domains.
   */
  private val navigator = UrlNavigator(
      OpenUrlIntentProvider(context, Activity::class.java, ListActivity::class.java, Activity::class.java),
      ExternalProtocolRouter(MarketProtocolHandler(), WhatsappProtocolHandler(), SMSProtocolHandler(),
          MailToProtocolHandler(), TelProtocolHandler()),
      context, GetWebNavigationModeForUrl(configuration), validator, configuration)

  /**
   * Reads back the WebUIConfiguration that the intent provider stored as a serializable extra. The
   * cast fails the test if the extra is missing or has another type.
   */
  private fun Intent.ui() = getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION) as WebUIConfiguration

  @Test
  fun aResolvedUrlOpensInTheWebScreenFullscreen() {
    val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    // OpenResolvedUrl gets the activity through the lambda and starts the web screen from it, so
    // the started intent is taken from that activity's shadow.
    OpenResolvedUrl({ activity }, navigator).open("https://m.example.com/help/faq")

    val ui = shadowOf(activity).nextStartedActivity.ui()
    assertEquals("https://m.example.com/help/faq", ui.url)
    // "/help" is in browser mode, yet the expected UI keeps openInExternalBrowser false. A
    // resolved URL stays in the web screen, with browser options offered instead.
    assertFalse(ui.openInExternalBrowser)
    assertTrue(ui.canClose && ui.closeOnBack && ui.hasExternalBrowserOptions && ui.disableEntryAnimation)
  }

  @Test
  fun externalModesUnknownDomainsAndOtherProtocolsLeaveTheApp() {
    val external = navigator.createNavigationBuilder("https://example.com/out").build()
    assertEquals(Intent.ACTION_VIEW to Uri.parse("https://example.com/out"), external.action to external.data)
    // badexample.com ends in "example.com" but not in ".example.com", so it leaves the app with
    // ACTION_VIEW. The same "/help" path on an allowed domain stays inside.
    assertEquals(Intent.ACTION_VIEW, navigator.createNavigationBuilder("https://badexample.com/help").build().action)
    // Allowed domain plus a non-external mode gives an intent with no action, unlike every case
    // that leaves the app.
    assertEquals(null, navigator.createNavigationBuilder("https://example.com/help").build().action)

    val call = navigator.createNavigationBuilder("tel:600100200").build()
    // Each protocol has its own handler: tel gives ACTION_CALL with the URI unchanged, mailto
    // gives ACTION_SENDTO and market gives ACTION_VIEW.
    assertEquals(Intent.ACTION_CALL to Uri.parse("tel:600100200"), call.action to call.data)
    assertEquals(Intent.ACTION_SENDTO, navigator.createNavigationBuilder("mailto:a@example.com").build().action)
    assertEquals(Intent.ACTION_VIEW, navigator.createNavigationBuilder("market://details?id=x").build().action)
  }

  @Test
  fun onlyAllowedDomainsAreSecureWhileAnAccountIsLoggedIn() {
    assertTrue(validator.isSecureHost("example.com", false))
    // A local asset file URI passes, although it has no host to match against the domain list.
    assertTrue(validator.isSecure(Uri.parse("file:///android_asset/offline.html")))
    assertFalse(validator.isSecureHost("badexample.com", false))
    // With the second argument true, a host outside the allowed domains makes isSecureHost throw
    // instead of returning false. runCatching turns that throw into a failure result.
    assertTrue(runCatching { validator.isSecureHost("badexample.com", true) }.isFailure)
    loggedIn = false
    // Once no account is logged in, even a host outside the list passes.
    assertTrue(validator.isSecureHost("badexample.com"))
  }
}

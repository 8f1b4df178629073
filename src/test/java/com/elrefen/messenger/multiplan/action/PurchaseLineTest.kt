/*
 * Builds a real UrlNavigator over a stub web configuration and runs the tracked purchase-line
 * command against a freshly created Robolectric activity. The command's result is read back as the
 * next activity that activity started. The IP comms stub only answers through getConfigNow; its
 * execute throws, so the command path under test must read the config synchronously. Both tests
 * check that exactly one analytics event is recorded, whether or not a URL is present.
 */
package com.elrefen.messenger.multiplan.action

import android.app.Activity
import android.app.ListActivity
import android.content.Intent
import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig
import com.elrefen.messenger.multiplan.action.tracking.OpenPurchaseLineUrlActionCommandWithTrackingFromContacts
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.web.SecureUriValidator
import com.elrefen.web.action.UrlNavigator
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HasLoggedAccount
import com.elrefen.web.domain.WebConfiguration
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The multiplan empty case's "purchase a line" action (from contacts): it is tracked and opens the
 * URL the IP comms config carries in its phone number field; without one nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseLineTest {

  private val context = RuntimeEnvironment.getApplication()
  /**
   * JUnit makes a new test instance for each test method, so this recorder starts empty in every
   * test and the event counts below are per test.
   */
  private val analytics = RecordingAnalytics()
  /**
   * The same configuration instance feeds the navigation-mode lookup, the URI validator and the
   * navigator itself, so all three see identical settings.
   */
  private val configuration = object : GetWebConfiguration {
    override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(),
        WebNavigationModes(WebNavigationModesPatterns(emptyList())), setOf(".example.com"),
        null, null, true, false, false, false)
  }
  /**
   * Real navigator parts, with plain Activity and ListActivity classes passed as the screens the
   * intent provider targets.
   */
  private val navigator = UrlNavigator(
      OpenUrlIntentProvider(context, Activity::class.java, ListActivity::class.java, Activity::class.java),
      ExternalProtocolRouter(MarketProtocolHandler(), WhatsappProtocolHandler(), SMSProtocolHandler(),
          MailToProtocolHandler(), TelProtocolHandler()),
      context, GetWebNavigationModeForUrl(configuration),
      SecureUriValidator(configuration, object : HasLoggedAccount {
        // The validator is told an account is logged in.
        override fun hasLoggedAccount() = true
      }), configuration)

  /**
   * Returns the intent the purchase-line command started, or null if it started none.
   */
  private fun purchaseLine(url: String?): Intent? {
    // A fresh activity per call keeps nextStartedActivity limited to what this one command
    // launched.
    val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    val ipComms = object : GetIPCommsConfig {
      override fun execute(): Promise<IPCommsConfig, ConfigNotAvailableException, Void> =
          throw UnsupportedOperationException()
      // The returned config carries the given URL; specialPhones is copied from a
      // default-constructed config.
      override fun getConfigNow() =
          IPCommsConfig(true, IPCommsConfig().specialPhones, SubscriptionStatus.ENABLED, url)
    }
    // The tracking wrapper records the event and wraps the real command, which reads the URL from
    // ipComms and hands it to the navigator.
    OpenPurchaseLineUrlActionCommandWithTrackingFromContacts(ContactsAnalyticsTracker(analytics),
        OpenPurchaseLineUrlActionCommand(activity, navigator, ipComms)).execute()
    // Robolectric's nextStartedActivity yields null when no activity was started, which is what
    // withoutAUrlNothingOpens relies on.
    return shadowOf(activity).nextStartedActivity
  }

  @Test
  fun thePurchaseLineActionOpensTheConfiguredUrl() {
    // The !! makes a missing intent fail the test here instead of at a later cast.
    val intent = purchaseLine("https://m.example.com/buy-a-line")!!

    // The URL travels inside a serialized WebUIConfiguration extra, not as the intent's data.
    val ui = intent.getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION) as WebUIConfiguration
    assertEquals("https://m.example.com/buy-a-line", ui.url)
    assertEquals(1, analytics.events.size)
  }

  @Test
  fun withoutAUrlNothingOpens() {
    assertNull(purchaseLine(null))
    // The event is still recorded when there is no URL, so tracking does not depend on the
    // navigation happening.
    assertEquals(1, analytics.events.size)
  }
}

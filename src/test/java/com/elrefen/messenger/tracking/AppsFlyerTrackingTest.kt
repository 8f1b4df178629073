/*
 * Covers how the app uses the AppsFlyer SDK wrapper. It turns af_dp values into app deep-link URIs
 * and reports attributed installs and the AppsFlyer id to Firebase analytics. It also defers the
 * deep link of a first launch. All trackers share one RecordingWrapper, so every event and user
 * property they emit can be read back from its lists. The last test runs
 * AppsFlyerDeepLinkingActivity for real: an injector builds the deep-link pipeline, and an SDK
 * subclass feeds the opened link back as its attribution. The test then checks which main-screen
 * intent each screen starts before finishing.
 */
package com.elrefen.messenger.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.ioc.Injector
import com.elrefen.messenger.deeplinking.DeepLinkHostValidator
import com.elrefen.messenger.deeplinking.DeepLinkSchemeValidator
import com.elrefen.messenger.deeplinking.DeepLinkingHostsProvider
import com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic
import com.elrefen.messenger.deeplinking.domain.DeferDeepLink
import com.elrefen.messenger.deeplinking.domain.DeferredDeepLinkingBusinessLogic
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback
import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand
import com.elrefen.messenger.deeplinking.ui.action.StartMainActivityActionCommand
import com.elrefen.messenger.deeplinking.ui.ioc.AccountDeepLinkHandler
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.tracking.ioc.RegisterAppsFlyerDeepLinksInteractor
import com.elrefen.messenger.tracking.ui.action.OpenMainActivityActionCommand
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.statistics.analytics.AppsFlyerAnalyticsTracker
import com.elrefen.statistics.analytics.DeepLinkingAnalyticsTracker
import com.elrefen.statistics.analytics.FirebaseAnalyticsTracker
import com.elrefen.statistics.analytics.ImmediateJobs
import com.elrefen.statistics.analytics.RecordingWrapper
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsRepository
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsStorage
import com.elrefen.statistics.analytics.usecase.SetAppsFlyerStatisticsUserProperties
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater
import com.elrefen.statistics.analytics.usecase.TrackAppsFlyerInstallation
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository
import com.elrefen.ui.ShellTestApplication
import com.elrefen.web.action.UrlNavigator
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.protocolurl.external.*
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.usecase.OpenUrlIntentProvider
import com.elrefen.web.SecureUriValidator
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

/** AppsFlyer (the SDK, no network) as the part joins it: deep links, attribution, its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsFlyerTrackingTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This ResourceProvider resolves strings from the test application, so the SDK wrapper and the
     * deep-link host and scheme validators read the app's real resources.
     */
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
        override fun getContext(): android.content.Context = this@AppsFlyerTrackingTest.context
    }
    private val appsFlyer = EnabledAppsFlyer(context, resources)
    /**
     * The test reads every assertion on analytics from this wrapper's events and properties lists.
     */
    private val wrapper = RecordingWrapper(context)
    /**
     * The storage, the development-statistics switch and the Firebase repository all share one
     * DeferredFactory and the "account" preferences file.
     */
    private val tracker = DeferredFactory().let { deferredFactory ->
        val storage = SharedPreferencesKeyValueStorage(deferredFactory,
                context.getSharedPreferences("account", Context.MODE_PRIVATE), ImmediateJobs)
        FirebaseAnalyticsTracker(wrapper,
                AreDevelopmentStatisticsEnabled(DevelopmentStatisticsConfigRepository(storage, deferredFactory)),
                FirebaseAnalyticsRepository(FirebaseAnalyticsStorage(storage)))
    }

    @Test
    fun anAfDpValueBecomesTheAppsDeepLink() {
        // The af_dp value keeps its scheme, and its path and query are placed under the app's
        // deep-link host.
        assertEquals("elrefen://app.elrefen.com/support/tickets?id=7",
                appsFlyer.buildDeepLinkUri("elrefen://support/tickets?id=7").toString())
        // For a plain value, parseUri gives the same URI as buildDeepLinkUri.
        assertEquals(appsFlyer.buildDeepLinkUri("elrefen://explore"), appsFlyer.parseUri("elrefen://explore"))
        // without exactly one "://" the link points at the bare host
        assertEquals("elrefen://app.elrefen.com/", appsFlyer.buildDeepLinkUri("support/tickets").toString())
    }

    @Test
    fun attributedInstallsAndTheAppsFlyerIdGoToAnalytics() {
        // The first three arguments are joined with hyphens into the event label: "fb", "c1" and
        // "g" give "fb-c1-g". The fourth argument is null here.
        TrackAppsFlyerInstallation(AppsFlyerAnalyticsTracker(tracker)).trackInstallation("fb", "c1", "g", null)
        // single() also fails the test unless exactly one event was recorded.
        val (name, params) = wrapper.events.single()
        assertEquals("attributed_install", name)
        assertEquals("fb-c1-g", params.getString("eventLabel"))
        assertEquals(1, params.getInt("eventValue"))

        // The user property must hold the uid the SDK itself reports and must not be empty.
        SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater(tracker), appsFlyer).setAppsFlyerId()
        val (property, id) = wrapper.properties.single()
        assertEquals("af_id", property)
        assertEquals(appsFlyer.getAppsFlyerUid(), id)
        assertFalse(id.isNullOrEmpty())
    }

    @Test
    fun aFirstLaunchConversionTracksTheInstallAndDefersItsDeepLink() {
        // pop yields a value whose presence tells whether a link is waiting.
        val deferred = DeferredDeepLinkingBusinessLogic()
        val listener = ConversionListener(SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater(tracker), appsFlyer),
                TrackAppsFlyerInstallation(AppsFlyerAnalyticsTracker(tracker)), appsFlyer, DeferDeepLink(deferred))

        // This is a non-organic first launch, so the install is tracked with "fb" and "c1", and
        // the af_dp link is rewritten and deferred.
        listener.onInstallConversionDataLoaded(mutableMapOf("af_status" to "Non-organic", "media_source" to "fb",
                "campaign" to "c1", "is_first_launch" to "true", "af_dp" to "elrefen://support/tickets"))

        assertEquals("attributed_install", wrapper.events.single().first)
        assertEquals("elrefen://app.elrefen.com/support/tickets", deferred.pop().get().toString())
        // a later (not first) launch defers nothing
        listener.onInstallConversionDataLoaded(mutableMapOf("af_status" to "Organic", "af_dp" to "elrefen://explore"))
        // The earlier link was already popped above, so an empty result shows the organic,
        // non-first launch deferred nothing new.
        assertFalse(deferred.pop().isPresent)
    }

    @Test
    fun theDeepLinkingScreenOpensTheLinksAfDpOrElseTheMainScreenAndCloses() {
        // lateinit breaks a cycle: the SDK subclass calls this listener, and the listener is built
        // from that SDK. It is assigned before any activity is built.
        lateinit var conversions: ConversionListener
        // the SDK answers the screen's tracking with the opened link's attribution
        val sdk = object : EnabledAppsFlyer(context, resources) {
            // When the screen tracks itself, this answers with the intent's data string as the
            // link, as if the SDK had resolved the opened link.
            override fun trackActivity(activity: Activity) {
                conversions.onAppOpenAttribution(mutableMapOf("link" to activity.intent.dataString!!))
            }
        }
        conversions = ConversionListener(SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater(tracker), sdk),
                TrackAppsFlyerInstallation(AppsFlyerAnalyticsTracker(tracker)), sdk, DeferDeepLink(DeferredDeepLinkingBusinessLogic()))
        // A configuration of empty lists and patterns is enough here, since it only builds the URL
        // navigator, its mode lookup and its URI validator.
        val web = object : GetWebConfiguration {
            override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(),
                    WebNavigationModes(WebNavigationModesPatterns(emptyList())), emptySet(), null, null, true, false, false, false)
        }
        val logged = HasLoggedAccount { true }
        // Two links, each opened in its own screen and mapped to the intent that screen started:
        // the first carries an encoded af_dp for the account link, the second has no af_dp.
        val opened = listOf("https://elrefen.onelink.me/x?af_dp=elrefen%3A%2F%2Faccount", "https://elrefen.onelink.me/y").map { link ->
            val screen = Robolectric.buildActivity(AppsFlyerDeepLinkingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            // The injector is set before setup(), so it is in place when the activity is created.
            screen.get().injector = Injector<AppsFlyerDeepLinkingActivity> { activity ->
                ShellTestApplication.injectBase(activity)
                val urls = UrlNavigator(OpenUrlIntentProvider(context, Activity::class.java, Activity::class.java, Activity::class.java),
                        ExternalProtocolRouter(MarketProtocolHandler(), WhatsappProtocolHandler(), SMSProtocolHandler(),
                                MailToProtocolHandler(), TelProtocolHandler()), context, GetWebNavigationModeForUrl(web),
                        SecureUriValidator(web, object : com.elrefen.web.adapter.HasLoggedAccount {
                            override fun hasLoggedAccount() = true
                        }), web)
                val defer = DeferDeepLink(DeferredDeepLinkingBusinessLogic())
                // The deep-link logic and its web-view fallback share one DeferDeepLink, and the
                // handler list holds only the account handler.
                activity.registerAppsFlyerDeepLinks = RegisterAppsFlyerDeepLinksInteractor(ProcessDeepLinkWithWebViewFallback(
                        DeepLinkBusinessLogic(listOf(AccountDeepLinkHandler(activity)), logged,
                                DeepLinkHostValidator(DeepLinkingHostsProvider(resources)), DeepLinkSchemeValidator(resources),
                                defer, StartMainActivityActionCommand(activity), DeepLinkingAnalyticsTracker(tracker)),
                        logged, defer, OpenAsWebViewActionCommand(activity, urls)), activity, conversions, sdk)
                activity.openMainActivityActionCommand = OpenMainActivityActionCommand(activity)
            }
            // The screen finishes itself for both links, and nextStartedActivity is the intent it
            // started.
            assertTrue(screen.setup().get().isFinishing)
            shadowOf(screen.get()).nextStartedActivity
        }

        assertEquals(listOf(MainActivity::class.java.name, MainActivity::class.java.name), opened.map { it.component!!.className })
        // The account af_dp gives the start-from-account action. The link without af_dp gives a
        // main-screen intent with no action.
        assertEquals(listOf("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", null), opened.map { it.action })
    }
}

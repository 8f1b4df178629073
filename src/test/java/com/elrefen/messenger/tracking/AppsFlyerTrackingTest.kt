package com.elrefen.messenger.tracking

import android.app.Application
import android.content.Context
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.deeplinking.domain.DeferDeepLink
import com.elrefen.messenger.deeplinking.domain.DeferredDeepLinkingBusinessLogic
import com.elrefen.statistics.analytics.AppsFlyerAnalyticsTracker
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AppsFlyer (the SDK, no network) as the part joins it: deep links, attribution, its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsFlyerTrackingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
        override fun getContext(): android.content.Context = this@AppsFlyerTrackingTest.context
    }
    private val appsFlyer = EnabledAppsFlyer(context, resources)
    private val wrapper = RecordingWrapper(context)
    private val tracker = DeferredFactory().let { deferredFactory ->
        val storage = SharedPreferencesKeyValueStorage(deferredFactory,
                context.getSharedPreferences("account", Context.MODE_PRIVATE), ImmediateJobs)
        FirebaseAnalyticsTracker(wrapper,
                AreDevelopmentStatisticsEnabled(DevelopmentStatisticsConfigRepository(storage, deferredFactory)),
                FirebaseAnalyticsRepository(FirebaseAnalyticsStorage(storage)))
    }

    @Test
    fun anAfDpValueBecomesTheAppsDeepLink() {
        assertEquals("elrefen://app.elrefen.com/support/tickets?id=7",
                appsFlyer.buildDeepLinkUri("elrefen://support/tickets?id=7").toString())
        assertEquals(appsFlyer.buildDeepLinkUri("elrefen://explore"), appsFlyer.parseUri("elrefen://explore"))
        // without exactly one "://" the link points at the bare host
        assertEquals("elrefen://app.elrefen.com/", appsFlyer.buildDeepLinkUri("support/tickets").toString())
    }

    @Test
    fun attributedInstallsAndTheAppsFlyerIdGoToAnalytics() {
        TrackAppsFlyerInstallation(AppsFlyerAnalyticsTracker(tracker)).trackInstallation("fb", "c1", "g", null)
        val (name, params) = wrapper.events.single()
        assertEquals("attributed_install", name)
        assertEquals("fb-c1-g", params.getString("eventLabel"))
        assertEquals(1, params.getInt("eventValue"))

        SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater(tracker), appsFlyer).setAppsFlyerId()
        val (property, id) = wrapper.properties.single()
        assertEquals("af_id", property)
        assertEquals(appsFlyer.getAppsFlyerUid(), id)
        assertFalse(id.isNullOrEmpty())
    }

    @Test
    fun aFirstLaunchConversionTracksTheInstallAndDefersItsDeepLink() {
        val deferred = DeferredDeepLinkingBusinessLogic()
        val listener = ConversionListener(SetAppsFlyerStatisticsUserProperties(StatisticsUserPropertiesUpdater(tracker), appsFlyer),
                TrackAppsFlyerInstallation(AppsFlyerAnalyticsTracker(tracker)), appsFlyer, DeferDeepLink(deferred))

        listener.onInstallConversionDataLoaded(mutableMapOf("af_status" to "Non-organic", "media_source" to "fb",
                "campaign" to "c1", "is_first_launch" to "true", "af_dp" to "elrefen://support/tickets"))

        assertEquals("attributed_install", wrapper.events.single().first)
        assertEquals("elrefen://app.elrefen.com/support/tickets", deferred.pop().get().toString())
        // a later (not first) launch defers nothing
        listener.onInstallConversionDataLoaded(mutableMapOf("af_status" to "Organic", "af_dp" to "elrefen://explore"))
        assertFalse(deferred.pop().isPresent)
    }
}

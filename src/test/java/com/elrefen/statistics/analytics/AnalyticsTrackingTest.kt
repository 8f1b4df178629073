/*
 * Builds FirebaseAnalyticsTracker over a RecordingWrapper and keeps development-statistics and
 * Firebase user-property state in a SharedPreferencesKeyValueStorage whose jobs run inline through
 * ImmediateJobs. Each test drives a feature tracker, use case or updater that writes into this
 * shared tracker. It then reads back the (name, Bundle) pairs in wrapper.events and the (property,
 * value) pairs in wrapper.properties, in the order they were recorded. Where delivery can be
 * posted to the main looper, the test idles that looper before reading.
 */
package com.elrefen.statistics.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.annimon.stream.Optional
import com.elrefen.commons.util.AndroidLocalBroadcastManager
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig
import com.elrefen.messenger.config.usecase.GetUserSubscriptionFeaturesConfig
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import com.elrefen.messenger.multiaccount.domain.model.UserAccount
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.swrve.SwrveWrapper
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.conversations.ConversationLoadTimeTracker
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsRepository
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsStorage
import com.elrefen.statistics.analytics.domain.Price
import com.elrefen.statistics.analytics.domain.Product
import com.elrefen.statistics.analytics.usecase.ClearUserProperties
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled
import com.elrefen.statistics.config.EnableDevelopmentStatistics
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository
import com.elrefen.statistics.ioc.StatisticsConfig
import dagger.Lazy
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The analytics path as StatisticsModule joins it in debug builds: the part's trackers, then
 * FirebaseAnalyticsTracker, then AnalyticsWrapper over the Firebase SDK (recorded, so nothing is sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackingTest {

    /**
     * A TimeProvider whose time is whatever the test last assigned to now.
     */
    private class Clock(var now: Long) : TimeProvider() {
        override fun currentTimeMillis() = now
    }

    private val context = RuntimeEnvironment.getApplication()
    private val deferredFactory = DeferredFactory()
    /**
     * ImmediateJobs runs the storage's jobs on the calling thread, so a value written through the
     * storage is readable by the next statement.
     */
    private val storage = SharedPreferencesKeyValueStorage(deferredFactory,
            context.getSharedPreferences("account", Context.MODE_PRIVATE), ImmediateJobs)
    private val developmentStatistics = DevelopmentStatisticsConfigRepository(storage, deferredFactory)
    private val wrapper = RecordingWrapper(context)
    /**
     * The enabled check reads the same DevelopmentStatisticsConfigRepository that
     * EnableDevelopmentStatistics later writes.
     */
    private val tracker = FirebaseAnalyticsTracker(wrapper, AreDevelopmentStatisticsEnabled(developmentStatistics),
            FirebaseAnalyticsRepository(FirebaseAnalyticsStorage(storage)))

    @Test
    fun eventsGoToFirebaseNamedByCategory() {
        ConnectivityDiagnosticsTracker(tracker).trackAirplaneModeViewed()
        MediaContentEngagementAnalyticsTracker(tracker).trackUpsellTap()

        // The first recorded event is named after its category, and the category, action and label
        // also travel as parameters.
        val (name, params) = wrapper.events[0]
        assertEquals("stop_call", name)
        assertEquals(listOf("stop_call", "airplane_mode", "view"),
                listOf(params.getString("eventCategory"), params.getString("eventAction"), params.getString("eventLabel")))
        // no label or value: the literal "null_label" and 0 are sent
        val (_, upsell) = wrapper.events[1]
        assertEquals("null_label", upsell.getString("eventLabel"))
        assertEquals(0, upsell.getInt("eventValue"))
    }

    @Test
    fun userPropertiesSetAreClearedWithNullOnce() {
        // The map's two entries are expected to be set in the map's order.
        StatisticsUserPropertiesUpdater(tracker).updateUserProperties(mapOf("af_source" to "Organic", "af_campaign" to "c1"))
        ClearUserProperties(tracker).execute()
        // The second clear is expected to set nothing more.
        ClearUserProperties(tracker).execute()

        assertEquals(listOf("af_source" to "Organic", "af_campaign" to "c1"), wrapper.properties.take(2))
        // Cleared properties are compared as a set because their order is not asserted. Each was
        // set to null once, which makes 4 writes in all.
        assertEquals(setOf("af_source" to null, "af_campaign" to null), wrapper.properties.drop(2).toSet())
        assertEquals(4, wrapper.properties.size)
    }

    @Test
    fun productImpressionsAreSentAsAFirebaseItemList() {
        // Position 2 is expected back as the Long index 2, and the Currency as its code.
        val plan = Product.ListedProduct("p1", Price(9.5, Currency.getInstance("EUR")), name = "Plan", position = 2)
        EcommerceTracker(tracker).trackListedProductsImpression(listOf(plan), "plans")

        val (name, params) = wrapper.events.single()
        assertEquals("view_item_list", name)
        assertEquals("plans", params.getString("item_list"))
        // The items arrive as a parcelable list of Bundles, one per product.
        val item = params.getParcelableArrayList<Bundle>("items")!!.single()
        assertEquals(listOf("p1", "Plan", "EUR"), listOf(item.getString("item_id"), item.getString("item_name"), item.getString("currency")))
        assertEquals(2L, item.getLong("index"))
    }

    @Test
    fun conversationLoadTimeIsReportedOnceAndOnlyWithDevelopmentStatisticsEnabled() {
        val clock = Clock(1000)
        val loadTime = ConversationLoadTimeTracker(clock, tracker)
        // First round, with development statistics still off: 200 elapse between start at 1000 and
        // report at 1200, and nothing is recorded.
        loadTime.startTimer()
        clock.now = 1200
        loadTime.reportLoadTime()
        // Idling the main looper runs whatever was posted to it, so an event delivered from there
        // would be recorded before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wrapper.events.isEmpty())

        EnableDevelopmentStatistics(developmentStatistics).setEnabled(true)
        // The timer restarts with the clock at 1200 and reports at 1550, so the event value is
        // 350.
        loadTime.startTimer()
        clock.now = 1550
        loadTime.reportLoadTime()
        // The second report, with no new start, is expected to add nothing.
        loadTime.reportLoadTime()
        shadowOf(Looper.getMainLooper()).idle()

        val (name, params) = wrapper.events.single()
        assertEquals("time_to_show_conversation", name)
        assertEquals(350L, params.getLong("eventValue"))
        assertEquals("Time to show conversation", params.getString("eventLabel"))
    }

    @Test
    fun anEnabledAccountGivesSwrveItsIdAndFirebaseTheUserPropertiesTheBuildLists() {
        val swrveIds = mutableListOf<String>()
        val swrve = object : SwrveWrapper {
            // The stub records each id passed to setUserId. sendEvent returns false and channel
            // registration does nothing.
            override fun sendEvent(context: Context, data: Map<String, String>) = false
            override fun setUserId(userId: String) { swrveIds.add(userId) }
            override fun registerNotificationChannel(channel: android.app.NotificationChannel?) {}
        }
        val accounts = object : GetUserAccounts {
            // execute throws if called, and getAccounts gives an empty list.
            override fun execute() = throw UnsupportedOperationException()
            override fun getAccounts() = listOf<UserAccount>()
        }
        // Subscription features are (true, false), the account list is empty, and the stub reports
        // a logged account every time it is asked.
        val config = StatisticsConfig(null, GetUserSubscriptionFeaturesConfig { UserSubscriptionFeaturesConfig(true, false) },
                Lazy { accounts }, Lazy { HasLoggedAccount { true } })
        val accountState = AccountStateDispatcher(deferredFactory)
        AnalyticsUserPropertiesUpdater(tracker, config, accountState, swrve, AndroidLocalBroadcastManager(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context))).registerListeners()

        // The update with no account is expected to yield no id and no properties. The update with
        // "u1" yields one id and four properties, in the order asserted below.
        accountState.update(Optional.empty())
        accountState.update(Optional.of("u1"))

        assertEquals(listOf("u1"), swrveIds)
        assertEquals(listOf("novum_user_id" to "u1", "isAdmin" to "true", "user_multilogin" to "false", "user_logged" to "true"),
                wrapper.properties)
    }
}

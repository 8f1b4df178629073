package com.elrefen.accountwidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elrefen.accountwidget.action.UpdateAccountWidgetActionCommand
import com.elrefen.accountwidget.adapter.GetAccountIntent
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent
import com.elrefen.accountwidget.adapter.GetOpenAppIntent
import com.elrefen.accountwidget.adapter.GetWidgetTheme
import com.elrefen.accountwidget.data.AccountWidgetRepository
import com.elrefen.accountwidget.data.api.AccountWidgetApiClient
import com.elrefen.accountwidget.data.storage.AccountWidgetKeyValueStorage
import com.elrefen.accountwidget.domain.GetWidget
import com.elrefen.accountwidget.domain.WidgetTheme
import com.elrefen.accountwidget.ioc.WidgetAppInjectionComponent
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionAsRequested
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionUseCase
import com.elrefen.accountwidget.subscriptions.domain.ShouldRefreshCurrentSubscription
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscription
import com.elrefen.accountwidget.ui.AccountWidgetProvider
import com.elrefen.accountwidget.ui.LastUpdatedFormatter
import com.elrefen.accountwidget.ui.presenter.AccountWidgetPresenter
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.ApplicationInjectionComponentProvider
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker
import com.elrefen.testing.LocalApi
import com.elrefen.testing.support.RecordingAnalytics
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The home-screen widget as the manifest joins it: an update broadcast reaches AccountWidgetProvider,
 * the app's component injects its presenter, and the widget's views show what the API gave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountWidgetProviderTest.App::class)
class AccountWidgetProviderTest {

    class App : Application(), ApplicationInjectionComponentProvider, AppInjectionComponent, WidgetAppInjectionComponent {
        lateinit var presenter: AccountWidgetPresenter
        override fun getAppInjectionComponent(): AppInjectionComponent = this
        override val accountWidgetInjectionComponent = object : AccountWidgetProvider.InjectionComponent {
            override fun inject(target: AccountWidgetProvider) { target.presenter = presenter }
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val api = LocalApi { NOW }
    private val manager = AppWidgetManager.getInstance(app)
    private val current = AccountWidgetCurrentSubscriptionRepository(AccountWidgetCurrentSubscriptionKeyValueStorage(api.keyValueStorage, api.json))
    private val subscriptions = GetWidgetSubscriptionsUseCase(AccountWidgetSubscriptionsRepository(
            AccountWidgetSubscriptionsKeyValueStorage(api.deferredFactory, api.keyValueStorage, api.json),
            AccountWidgetSubscriptionsApiClient(api.neo, api.deferredFactory)), current, api.deferredFactory)

    init {
        app.presenter = AccountWidgetPresenter(
                GetWidget(AccountWidgetRepository(AccountWidgetApiClient(api.neo, api.deferredFactory),
                        AccountWidgetKeyValueStorage(api.deferredFactory, api.keyValueStorage, api.json), api.time),
                        GetCurrentWidgetSubscription(subscriptions, current, api.deferredFactory),
                        SetCurrentWidgetSubscriptionAsRequested(current, api.time),
                        ShouldRefreshCurrentSubscription(current, api.time), api.deferredFactory),
                LastUpdatedFormatter(api.time, app),
                object : GetAccountWidgetSettingsIntent { override fun createIntent(widgetId: Int) = Intent("settings") },
                object : GetAccountIntent { override fun createIntent(accountId: String?) = Intent("account") },
                AccountWidgetAnalyticsTracker(RecordingAnalytics()),
                object : GetOpenAppIntent { override fun createIntent() = Intent("open") },
                object : GetWidgetTheme { override fun execute() = WidgetTheme.STANDARD })
        shadowOf(manager).bindAppWidgetId(WIDGET, ComponentName(app, AccountWidgetProvider::class.java))
    }

    @After fun tearDown() = api.close()

    @Test
    fun anUpdateShowsTheLinesCountersFromTheApi() {
        api.credentials.store(UserCredentials().withToken("token-1"))
        SetCurrentWidgetSubscriptionUseCase(current).setCurrentSubscription(WidgetSubscription(7, "Mobile", ""), WIDGET)
        api.server.enqueue(MockResponse().setBody("{\"result\":{\"options\":[{\"id\":7,\"name\":\"Mobile\"}]}}"))
        api.server.enqueue(MockResponse().setBody("{\"result\":{\"header\":{\"title\":\"My line\"},"
                + "\"counters\":{\"data\":[{\"primaryRatio\":0.5,\"allowance\":{\"unitType\":\"data\"},\"status\":\"ok\","
                + "\"title\":\"Data\",\"description\":\"2 of 4 GB\"}],$AVAILABLE},"
                + "\"balance\":{\"title\":\"Balance\",\"status\":\"ok\",\"amount\":\"5 EUR\",$AVAILABLE},"
                + "\"unbilledConsumption\":{\"availability\":{\"supported\":false}}}}"))

        UpdateAccountWidgetActionCommand(app) { manager }.updateWidget(null)

        val view = awaitView { text(it, R.id.header_title) == "My line" }
        assertEquals("Data", text(view, R.id.counter_title))
        assertEquals("2 of 4 GB", text(view, R.id.counter_description))
        assertEquals("5 EUR", text(view, R.id.balance_amount))
        assertEquals(View.GONE, view.findViewById<View>(R.id.unbilled_container).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_indicator).visibility)
    }

    @Test
    fun loggedOutShowsTheEnterButtonInsteadOfTheCounters() {
        UpdateAccountWidgetActionCommand(app) { manager }.updateWidget(WIDGET)

        val view = awaitView { it.findViewById<View>(R.id.info_message_container).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.account_widget_logged_out_description), text(view, R.id.info_message))
        assertEquals(app.getString(R.string.account_widget_enter_button), text(view, R.id.info_message_button))
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_info_container).visibility)
        assertEquals(0, api.server.requestCount)
    }

    private fun awaitView(shown: (View) -> Boolean): View {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            shadowOf(manager).getViewFor(WIDGET)?.let { if (shown(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("the widget never showed the expected views")
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private companion object {
        const val WIDGET = 3
        val NOW = org.joda.time.DateTime.parse("2026-12-14T10:00:00").millis
        const val AVAILABLE = "\"availability\":{\"supported\":true,\"available\":true}"
    }
}

package com.elrefen.accountwidget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.accountwidget.action.UpdateAccountWidgetAction
import com.elrefen.accountwidget.adapter.HasLoggedAccount
import com.elrefen.accountwidget.ioc.AccountWidgetSettingsActivityInjectionActivityComponent
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionUseCase
import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity
import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment
import com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel
import com.elrefen.accountwidget.ui.CloseActivityActionCommand
import com.elrefen.accountwidget.ui.SaveWidgetSettingsAndCloseActivityActionCommand
import com.elrefen.accountwidget.ui.renderer.PhoneLineSubscriptionRenderer
import com.elrefen.accountwidget.ui.renderer.PhoneLineSubscriptionRendererAdapter
import com.elrefen.accountwidget.ui.renderer.PhoneLineSubscriptionRendererBuilder
import com.elrefen.commons.handlers.WeakHandlerFactory
import com.elrefen.commons.ui.provider.ActionBarProvider
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.ApplicationInjectionComponentProvider
import com.elrefen.ioc.Injector
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker
import com.elrefen.testing.LocalApi
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.ui.ShellTestApplication
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The widget's settings screen as the manifest's configure activity opens it: the subscriptions
 * offered by the API are listed, and the one tapped is saved for the widget, which is updated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountWidgetSettingsScreenTest.App::class)
class AccountWidgetSettingsScreenTest {

    class App : Application(), ApplicationInjectionComponentProvider, AppInjectionComponent,
        AccountWidgetSettingsActivityInjectionActivityComponent {
        lateinit var fragmentInjector: (AccountWidgetSettingsFragment, Activity) -> Unit
        override fun getAppInjectionComponent(): AppInjectionComponent = this
        override fun createAccountWidgetSettingsInjector(activityModule: ActivityModule): Injector<AccountWidgetSettingsActivity> =
            ActivityInjector(this)
    }

    class ActivityInjector(private val app: App) : Injector<AccountWidgetSettingsActivity>,
        AccountWidgetSettingsFragment.InjectionComponentProvider {
        private lateinit var activity: Activity
        override fun inject(target: AccountWidgetSettingsActivity) {
            activity = target
            ShellTestApplication.injectBase(target)
        }
        override fun getInjectionComponent() = object : AccountWidgetSettingsFragment.InjectionComponent {
            override fun inject(target: AccountWidgetSettingsFragment) = app.fragmentInjector(target, activity)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val api = LocalApi { 0L }
    private val updated = mutableListOf<Int?>()
    private val current = AccountWidgetCurrentSubscriptionRepository(AccountWidgetCurrentSubscriptionKeyValueStorage(api.keyValueStorage, api.json))

    init {
        api.credentials.store(UserCredentials().withToken("token-1"))
        app.fragmentInjector = { fragment, activity ->
            fragment.weakHandlerFactory = WeakHandlerFactory()
            fragment.actionBarProvider = ActionBarProvider()
            fragment.viewModel = AccountWidgetSettingsViewModel(SetCurrentWidgetSubscriptionUseCase(current),
                GetWidgetSubscriptionsUseCase(AccountWidgetSubscriptionsRepository(
                    AccountWidgetSubscriptionsKeyValueStorage(api.deferredFactory, api.keyValueStorage, api.json),
                    AccountWidgetSubscriptionsApiClient(api.neo, api.deferredFactory)), current, api.deferredFactory),
                CloseActivityActionCommand(activity),
                SaveWidgetSettingsAndCloseActivityActionCommand(activity, object : UpdateAccountWidgetAction {
                    override fun updateWidget(appWidgetId: Int?) { updated += appWidgetId }
                }),
                object : HasLoggedAccount { override fun isLoggedIn() = true },
                FeedbackProvider(activity), AccountWidgetAnalyticsTracker(RecordingAnalytics()))
            fragment.adapter = PhoneLineSubscriptionRendererAdapter(LayoutInflater.from(activity), object : ResourceProvider {
                override fun getString(resId: Int, vararg formatArgs: Any?) = activity.getString(resId, *formatArgs)
                override fun getContext(): Context = activity
            }, PhoneLineSubscriptionRendererBuilder(PhoneLineSubscriptionRenderer()))
        }
    }

    @After fun tearDown() = api.close()

    @Test
    fun theSubscriptionTappedIsSavedForTheWidget() {
        api.server.enqueue(MockResponse().setBody("{\"result\":{\"header\":\"Choose a line\",\"options\":["
            + "{\"id\":7,\"name\":\"Mobile\",\"description\":\"600 100 200\"},{\"id\":8,\"name\":\"Home\",\"description\":\"900 1 2\"}]}}"))
        val controller = Robolectric.buildActivity(AccountWidgetSettingsActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.items)
        var tries = 0
        while (list.adapter?.itemCount != 2 && tries++ < 300) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView

        assertEquals("Home", second.findViewById<TextView>(R.id.primary_text).text.toString())
        second.performClick()

        assertEquals(8L, current.getCurrentSubscription(3).fold({ -1L }, { it.subscriptionId }))
        assertEquals(listOf<Int?>(3), updated)
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }
}

package com.elrefen.connectivitydiagnostics

import android.app.Application
import android.content.Context
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.data.NoConnectivityFeedbackShownData
import com.elrefen.connectivitydiagnostics.data.api.ApnSmsDTO
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.VerifyNoConnectivityResolution
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher
import com.elrefen.testing.LocalApi
import com.elrefen.testing.support.RecordingAnalytics
import com.elrefen.storage.tweaks.domain.TweakChange
import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import android.app.Activity
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.TextView
import com.elrefen.connectivitydiagnostics.actioncommand.OpenAirplaneModeSetting
import com.elrefen.connectivitydiagnostics.actioncommand.OpenSettings
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowAirplaneModeEnabledFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnIssuesFeedback
import com.elrefen.connectivitydiagnostics.actioncommand.RequestApnConfigSms
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SetLastNoConnectivityDiagnosticShown
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.util.TelephonyInfo
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The connectivity diagnostics' config, switch and resolution check over the app's key-value
 * storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityDiagnosticsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val deferredFactory = DeferredFactory()
    private val api = LocalApi { 0L }
    private val repository = ConnectivityDiagnosticsRepository(ConnectivityDiagnosticsStorage(api.keyValueStorage))
    private var now = 1_000_000L
    private val time = object : TimeProvider() {
        override fun currentTimeMillis() = now
    }

    @After fun tearDown() = api.close()

    @Test fun theStoredConfigNamesTheChecksToRunAndTheApnSms() {
        repository.saveConfig(ConnectivityDiagnosticsConfigDTO(true, listOf("airplaneMode", "apnIssue", "simInSlotTwo", "later"),
            ApnSmsDTO("22777", "APN")))

        val config = GetConnectivityDiagnosticsConfig(repository).buildConfig!!

        assertTrue(config.isEnabled)
        assertEquals(listOf(NoConnectivityCheck.AIRPLANE_MODE, NoConnectivityCheck.APN_ISSUE), config.noConnectivityChecks)
        assertEquals(listOf(SlowConnectivityCheck.OB_SIM_IN_SLOT_TWO), config.slowConnectivityChecks)
        assertEquals("22777", config.apnSmsConfig!!.phoneNumber)
    }

    @Test fun aTweakOverridesTheConfigAndNoConfigMeansOff() {
        val global = context.getSharedPreferences("global", Context.MODE_PRIVATE)
        val tweaks = TweakRepository(SharedPreferencesBasedTweakStorage(global, deferredFactory), global, object : TweakStatusDispatcher {
            override fun dispatch(tweakChange: TweakChange<*>) {}
            override fun registerListener(updateListener: UpdateListener<TweakChange<*>>) {}
            override fun unregisterListener(updateListener: UpdateListener<TweakChange<*>>) {}
        })
        val enabled = IsConnectivityDiagnosticsEnabled(tweaks, GetConnectivityDiagnosticsConfig(repository))

        assertFalse(enabled())
        tweaks.setValue(TweakId.IS_CONNECTIVITY_DIAGNOSTICS, true)
        assertTrue(enabled())
    }

    @Test fun aFixDoneWithinTenMinutesIsASuccessAndLaterAFailure() {
        val analytics = RecordingAnalytics()
        val verify = VerifyNoConnectivityResolution(repository, time, ConnectivityDiagnosticsTracker(analytics))
        repository.saveNoConnectivityFeedbackShown(NoConnectivityFeedbackShownData(NoConnectivityCheck.AIRPLANE_MODE, now))

        now += TimeUnit.MINUTES.toMillis(5)
        verify.verifyResolution(false)
        assertTrue(analytics.events.isEmpty())
        verify.verifyResolution(true)
        assertEquals(1, analytics.events.size)
        assertNull(repository.getNoConnectivityFeedbackShown())

        repository.saveNoConnectivityFeedbackShown(NoConnectivityFeedbackShownData(NoConnectivityCheck.MOBILE_DATA_DISABLED, now))
        now += TimeUnit.MINUTES.toMillis(11)
        verify.verifyResolution(true)
        assertEquals(2, analytics.events.size)
        assertTrue(analytics.events[1].toString(), analytics.events[1].action != analytics.events[0].action)
        assertNull(repository.getNoConnectivityFeedbackShown())
    }

    private val activity: Activity by lazy {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(com.elrefen.ui.R.style.AppTheme)
        controller.setup().get().apply { setContentView(FrameLayout(this).apply { id = 42 }) }
    }
    private val resources = object : ResourceProvider {
        override fun getString(resId: Int, vararg formatArgs: Any) = activity.getString(resId, *formatArgs)
        override fun getContext() = activity
    }
    private val feedbackView = object : GetViewIdToDisplayFeedback { override fun execute() = 42 }

    @Test fun airplaneModeIsDetectedShownOnTheGivenViewAndRecorded() {
        val analytics = RecordingAnalytics()
        val tracker = ConnectivityDiagnosticsTracker(analytics)
        val case = AirplaneModeCase(TelephonyInfo(activity, activity.getSystemService(TelephonyManager::class.java)) { null }, tracker,
            ShowAirplaneModeEnabledFeedback(com.elrefen.ui.feedback.FeedbackProvider(activity), tracker,
                OpenAirplaneModeSetting(activity, OpenSettings(activity)), resources, feedbackView))

        assertFalse(case.isRelevant())
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(case.isRelevant())

        val snackbar = case.buildSnackbar()
        assertEquals(activity.getString(R.string.connectivity_airplane_mode_message),
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(2, analytics.events.size)

        SetLastNoConnectivityDiagnosticShown(repository, time).recordDiagnosticShown(case)
        assertEquals(NoConnectivityCheck.AIRPLANE_MODE, repository.getNoConnectivityFeedbackShown()!!.check)
        assertEquals(now, repository.getNoConnectivityFeedbackTime())
    }

    @Test fun theApnSnackbarsActionMarksTheConfigSyncedAndSendsTheConfiguredSms() {
        repository.saveConfig(ConnectivityDiagnosticsConfigDTO(true, listOf("apnIssue"), ApnSmsDTO("22777", "APN")))
        val snackbar = ShowApnIssuesFeedback(com.elrefen.ui.feedback.FeedbackProvider(activity), resources,
            RequestApnConfigSms(activity, GetConnectivityDiagnosticsConfig(repository)), feedbackView, repository,
            ConnectivityDiagnosticsTracker(RecordingAnalytics())).buildSnackbar()
        assertFalse(repository.isConfigSynced())

        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()

        assertTrue(repository.isConfigSynced())
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("22777", sms.getStringExtra("address"))
        assertEquals("APN", sms.getStringExtra("sms_body"))
    }
}

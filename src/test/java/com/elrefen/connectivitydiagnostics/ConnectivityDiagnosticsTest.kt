/*
 * Shared fields give every test the same pieces. A repository sits over LocalApi's key-value
 * storage, a TimeProvider returns the mutable now field, and a lazily built Activity has a
 * FrameLayout content view with id 42, which feedbackView reports as the place to show snackbars.
 * Tests go from the stored config through single use cases: which checks a config selects, the
 * tweak switch, when resolution reports count as success, snackbars and their actions, and the
 * wait between APN lite reports. The last test builds the full checks factory and fires a
 * connectivity broadcast to run it end to end. Robolectric shadows supply system settings, started
 * activities, granted permissions and the active network.
 */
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
import android.content.Intent
import android.media.AudioManager
import com.jaredrummler.android.device.DeviceName
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.SubscriptionManager
import com.elrefen.android.AndroidInfo
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.connectivitydiagnostics.actioncommand.OpenMobileDataSetting
import com.elrefen.connectivitydiagnostics.actioncommand.OpenRoamingDataSettings
import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager
import com.elrefen.connectivitydiagnostics.domain.HomeNetworkIdentityCode
import com.elrefen.connectivitydiagnostics.domain.usecase.RunConnectivityDiagnostic
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetIncompatibleDevicesList
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsApnIssueDiagnosticSupported
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnLiteIssuesFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowMobileDataDisabledFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowRoamingDataDisabledFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSimAbsentFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimInsertedInSlot
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsSimInSlot2ConnectionSlow
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo
import com.elrefen.connectivitydiagnostics.ioc.ConnectivityDiagnosticsModule
import com.elrefen.messenger.util.SystemUtils
import com.elrefen.json.Json
import com.elrefen.messenger.core.services.AndroidConnectionMonitor
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonySimSlotInfo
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
    /**
     * The clock the tests move by hand. Feedback times and resolution windows are measured against
     * it.
     */
    private var now = 1_000_000L
    private val time = object : TimeProvider() {
        override fun currentTimeMillis() = now
    }

    /**
     * Closes the api after each test.
     */
    @After fun tearDown() = api.close()

    @Test fun theStoredConfigNamesTheChecksToRunAndTheApnSms() {
        // Four names are stored, and each lands in the list of the check kind it belongs to.
        // "later" matches neither kind and is dropped.
        repository.saveConfig(ConnectivityDiagnosticsConfigDTO(true, listOf("airplaneMode", "apnIssue", "simInSlotTwo", "later"),
            ApnSmsDTO("22777", "APN")))

        // Non-null here because a config was saved just above.
        val config = GetConnectivityDiagnosticsConfig(repository).buildConfig!!

        assertTrue(config.isEnabled)
        // airplaneMode and apnIssue become no-connectivity checks, in stored order. simInSlotTwo
        // becomes a slow-connectivity check.
        assertEquals(listOf(NoConnectivityCheck.AIRPLANE_MODE, NoConnectivityCheck.APN_ISSUE), config.noConnectivityChecks)
        assertEquals(listOf(SlowConnectivityCheck.OB_SIM_IN_SLOT_TWO), config.slowConnectivityChecks)
        assertEquals("22777", config.apnSmsConfig!!.phoneNumber)
    }

    @Test fun aTweakOverridesTheConfigAndNoConfigMeansOff() {
        val global = context.getSharedPreferences("global", Context.MODE_PRIVATE)
        // Tweak storage and repository share the global preferences file. The dispatcher ignores
        // every change.
        val tweaks = TweakRepository(SharedPreferencesBasedTweakStorage(global, deferredFactory), global, object : TweakStatusDispatcher {
            override fun dispatch(tweakChange: TweakChange<*>) {}
            override fun registerListener(updateListener: UpdateListener<TweakChange<*>>) {}
            override fun unregisterListener(updateListener: UpdateListener<TweakChange<*>>) {}
        })
        val enabled = IsConnectivityDiagnosticsEnabled(tweaks, GetConnectivityDiagnosticsConfig(repository))

        // No config has been saved in this test and the tweak is unset, so diagnostics are off.
        assertFalse(enabled())
        tweaks.setValue(TweakId.IS_CONNECTIVITY_DIAGNOSTICS, true)
        // Setting the tweak turns diagnostics on even though there is still no config.
        assertTrue(enabled())
    }

    @Test fun aFixDoneWithinTenMinutesIsASuccessAndLaterAFailure() {
        val analytics = RecordingAnalytics()
        val verify = VerifyNoConnectivityResolution(repository, time, ConnectivityDiagnosticsTracker(analytics))
        // Records a feedback as shown at the current clock time.
        repository.saveNoConnectivityFeedbackShown(NoConnectivityFeedbackShownData(NoConnectivityCheck.AIRPLANE_MODE, now))

        now += TimeUnit.MINUTES.toMillis(5)
        // An unresolved check records no event, and the stored feedback stays for the next call.
        verify.verifyResolution(false)
        assertTrue(analytics.events.isEmpty())
        // Resolved 5 minutes after the feedback was shown: one event is recorded and the stored
        // feedback is cleared.
        verify.verifyResolution(true)
        assertEquals(1, analytics.events.size)
        assertNull(repository.getNoConnectivityFeedbackShown())

        repository.saveNoConnectivityFeedbackShown(NoConnectivityFeedbackShownData(NoConnectivityCheck.MOBILE_DATA_DISABLED, now))
        // 11 minutes after the second feedback, so the window lies between 5 and 11 minutes.
        now += TimeUnit.MINUTES.toMillis(11)
        verify.verifyResolution(true)
        assertEquals(2, analytics.events.size)
        // The late resolution records an event whose action differs from the early one. The stored
        // feedback is cleared in both cases.
        assertTrue(analytics.events[1].toString(), analytics.events[1].action != analytics.events[0].action)
        assertNull(repository.getNoConnectivityFeedbackShown())
    }

    /**
     * Built only on first use. The theme is set before setup() so the activity is created with it.
     * The content view's id 42 is the id feedbackView returns.
     */
    private val activity: Activity by lazy {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(com.elrefen.ui.R.style.AppTheme)
        controller.setup().get().apply { setContentView(FrameLayout(this).apply { id = 42 }) }
    }
    /**
     * Resolves strings against the activity, passing the format arguments on through the spread
     * operator.
     */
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

        // Airplane mode starts off in Robolectric's settings, so the case is not relevant until
        // the setting is written.
        assertFalse(case.isRelevant())
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(case.isRelevant())

        // The snackbar is shown in the view with id 42, per feedbackView.
        val snackbar = case.buildSnackbar()
        assertEquals(activity.getString(R.string.connectivity_airplane_mode_message),
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Clicking the action starts the airplane mode settings screen, read back from the
        // activity's shadow.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Two analytics events in total by this point, across detection, the snackbar and the
        // click.
        assertEquals(2, analytics.events.size)

        // Stores the case's check together with the current clock time.
        SetLastNoConnectivityDiagnosticShown(repository, time).recordDiagnosticShown(case)
        assertEquals(NoConnectivityCheck.AIRPLANE_MODE, repository.getNoConnectivityFeedbackShown()!!.check)
        assertEquals(now, repository.getNoConnectivityFeedbackTime())
    }

    @Test fun theApnSnackbarsActionMarksTheConfigSyncedAndSendsTheConfiguredSms() {
        repository.saveConfig(ConnectivityDiagnosticsConfigDTO(true, listOf("apnIssue"), ApnSmsDTO("22777", "APN")))
        val snackbar = ShowApnIssuesFeedback(com.elrefen.ui.feedback.FeedbackProvider(activity), resources,
            RequestApnConfigSms(activity, GetConnectivityDiagnosticsConfig(repository)), feedbackView, repository,
            ConnectivityDiagnosticsTracker(RecordingAnalytics())).buildSnackbar()
        // Building the snackbar alone does not mark the config as synced.
        assertFalse(repository.isConfigSynced())

        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()

        // The click marks the config synced and starts an activity carrying the SMS number and
        // text.
        assertTrue(repository.isConfigSynced())
        val sms = shadowOf(activity).nextStartedActivity
        // The address and body extras carry the phone number and text from the stored ApnSmsDTO.
        assertEquals("22777", sms.getStringExtra("address"))
        assertEquals("APN", sms.getStringExtra("sms_body"))
    }

    @Test fun theApnLiteFeedbackWaitsAMonthBeforeItIsReportedAgain() {
        // READ_PHONE_STATE is granted so the SIM and telephony checks can query state.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val tm = activity.getSystemService(TelephonyManager::class.java)
        val telephony = TelephonyInfo(activity, tm) { null }
        val slots = TelephonySimSlotInfo(tm) { activity.getSystemService(SubscriptionManager::class.java) }
        val perms = SystemPermissionsManager(activity)
        // Both adapters are given fixed values here: an empty list of home network codes and a
        // fixed brand name.
        val obSimInSlot = IsObSimInsertedInSlot(object : GetObHniCodesFromConfig { override fun execute() = emptyList<HomeNetworkIdentityCode>() },
            GetHniCodeForSimSlot(activity), slots, object : GetAppBrandName { override fun execute() = "" }, telephony)
        val case = ApnLiteIssuesCase(ShowApnLiteIssuesFeedback(com.elrefen.ui.feedback.FeedbackProvider(activity), resources, feedbackView,
            ConnectivityDiagnosticsTracker(RecordingAnalytics())), telephony, IsObSimAbsent(perms, obSimInSlot, slots, AndroidInfo()), perms, repository, time)
        // The clock starts at day 100, and the issue is detected before any feedback has been
        // shown.
        now = TimeUnit.DAYS.toMillis(100)
        assertTrue(case.isIssueDetected())

        case.showFeedback()
        // One day after the feedback was shown, the issue is not reported.
        now += TimeUnit.DAYS.toMillis(1)
        assertFalse(case.isIssueDetected())
        now += TimeUnit.DAYS.toMillis(30)
        // 31 days after showing, the issue is reported again, so the wait lies between 1 and 31
        // days.
        assertTrue(case.isIssueDetected())
    }

    @Test fun losingTheConnectionRunsTheConfiguredChecksAndShowsTheFirstRelevantOne() {
        // Only airplaneMode is configured, with no APN SMS config.
        repository.saveConfig(ConnectivityDiagnosticsConfigDTO(true, listOf("airplaneMode"), null))
        val config = GetConnectivityDiagnosticsConfig(repository)
        val tracker = ConnectivityDiagnosticsTracker(RecordingAnalytics())
        val fp = com.elrefen.ui.feedback.FeedbackProvider(activity)
        val tm = activity.getSystemService(TelephonyManager::class.java)
        val telephony = TelephonyInfo(activity, tm) { null }
        val slots = TelephonySimSlotInfo(tm) { activity.getSystemService(SubscriptionManager::class.java) }
        val perms = SystemPermissionsManager(activity)
        val obSimInSlot = IsObSimInsertedInSlot(object : GetObHniCodesFromConfig { override fun execute() = emptyList<HomeNetworkIdentityCode>() },
            GetHniCodeForSimSlot(activity), slots, object : GetAppBrandName { override fun execute() = "" }, telephony)
        val obSimAbsent = IsObSimAbsent(perms, obSimInSlot, slots, AndroidInfo())
        val network = NetworkUtils(tm, activity.getSystemService(ConnectivityManager::class.java))
        val monitor = AndroidConnectionMonitor(activity, network)
        // Every case is handed to the factory, but the stored config names only the airplane mode
        // check.
        val checks = ConnectivityDiagnosticsModule().provideConnectivityChecksFactory(
            IsDeviceCompatibleWithDiagnostic(IsApnIssueDiagnosticSupported(SystemUtils(activity, activity.getSystemService(AudioManager::class.java), network, DeviceName()), repository, GetIncompatibleDevicesList(Json(), resources))),
            config,
            AirplaneModeCase(telephony, tracker, ShowAirplaneModeEnabledFeedback(fp, tracker, OpenAirplaneModeSetting(activity, OpenSettings(activity)), resources, feedbackView)),
            SimAbsentCase(obSimAbsent, ShowSimAbsentFeedback(fp, resources, feedbackView, tracker), perms),
            MobileDataDisabledCase(ShowMobileDataDisabledFeedback(fp, resources, OpenMobileDataSetting(activity, OpenSettings(activity)), feedbackView, tracker), telephony, slots),
            RoamingDataDisabledCase(ShowRoamingDataDisabledFeedback(fp, resources, OpenRoamingDataSettings(activity, OpenSettings(activity)), feedbackView, tracker), telephony),
            ApnIssuesCase(ShowApnIssuesFeedback(fp, resources, RequestApnConfigSms(activity, config), feedbackView, repository, tracker), telephony, obSimAbsent, repository, perms),
            ApnLiteIssuesCase(ShowApnLiteIssuesFeedback(fp, resources, feedbackView, tracker), telephony, obSimAbsent, perms, repository, time),
            SlowConnectionSimInSlotTwo(monitor, IsSimInSlot2ConnectionSlow(network, obSimInSlot, perms, slots),
                ShowSlowConnectionForSimInSlot2Feedback(resources, fp, tracker, feedbackView), time, repository))
        // Wires the checks with resolution verification, recording of the shown diagnostic, the
        // repository and the clock.
        val run = RunConnectivityDiagnostic(checks, VerifyNoConnectivityResolution(repository, time, tracker),
            SetLastNoConnectivityDiagnosticShown(repository, time), repository, time)
        val diagnostics = ConnectivityDiagnosticsManager(monitor, run)
        // Airplane mode is switched on before monitoring starts, so the check will find it when
        // the connection drops.
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        monitor.startMonitoring()

        diagnostics.onStart()
        // While the connection is still up, onStart records no diagnostic.
        assertNull(repository.getNoConnectivityFeedbackShown())

        // Clearing the active network makes the device look offline to the monitor.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        @Suppress("DEPRECATION") activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper delivers the broadcast, which runs the configured checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The first relevant check, airplane mode, is the one stored as shown.
        assertEquals(NoConnectivityCheck.AIRPLANE_MODE, repository.getNoConnectivityFeedbackShown()!!.check)
    }
}


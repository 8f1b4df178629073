package com.elrefen.messenger.ui.activity

import android.content.Intent
import android.widget.TextView
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.testing.AppServer
import com.elrefen.web.ui.WebUIConfiguration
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
import com.elrefen.messenger.ApplicationStartTest
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Shell screens and the statistics receiver as the started app joins and injects them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started::class, qualifiers = "w360dp-h640dp-xhdpi")
class ShellScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWebScreenShowsTheConfiguredPageInItsFragmentAndCloseWithoutOne() {
        AppServer().use { api ->
            val url = api.server.url("/page").toString()
            // No account is logged in: the provider opens the web screen that needs none.
            val intent = OpenUrlIntentProvider(app, WebViewActivity::class.java, WebViewNonAuthenticatedActivity::class.java,
                MainActivity::class.java).createIntent(false, WebUIConfiguration(url, canClose = true))
            val web = Robolectric.buildActivity(WebViewNonAuthenticatedActivity::class.java, intent).setup().get()
            val fragment = web.supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment
            assertFalse(web.isFinishing)
            assertTrue(fragment.isAdded)

            assertTrue(Robolectric.buildActivity(WebViewNonAuthenticatedActivity::class.java).setup().get().isFinishing)
        }
    }

    @Test
    fun theInvalidAppScreenWarnsAndClosesWhenTheWarningIsDismissed() {
        val screen = Robolectric.buildActivity(InvalidAppActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.invalid_app_alert_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStatisticsAlarmReachesTheInjectedReceiver() {
        val alarm = SendSystemStatisticsAction(app).createPendingIntent()
        val intent: Intent = shadowOf(alarm).savedIntent
        val declared = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        assertEquals(SystemStatisticsBroadcastReceiver::class.java.name, declared)
        // The receiver reports through the tracker the app's graph injects (not injected: it throws).
        SystemStatisticsBroadcastReceiver().onReceive(app, intent)
    }
}

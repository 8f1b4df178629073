/*
 * Robolectric tests that start each shell screen inside the app's started Application, on a fixed
 * 360x640dp xhdpi screen, and check what the screen shows or which screen it opens. The web and
 * explore detail tests run against an AppServer, which is closed when each block ends. The explore
 * detail test fills its answers map with a canned result for the backend method "getDetail". The
 * catalog and log viewer tests go through openedBy. That helper sets up the developer settings
 * screen, runs the tweak's Runnable and returns the intent it started, which the test then
 * launches itself.
 */
package com.elrefen.messenger.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity
import com.elrefen.core.systemstatistics.SendSystemStatisticsAction
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver
import com.elrefen.messenger.R
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsActivity
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.testing.AppServer
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.ui.feedback.ProgressoBar
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity
import com.elrefen.ui.catalog.ui.fragment.ButtonsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.InputsCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.OthersCatalogFragment
import com.elrefen.ui.catalog.ui.fragment.TextsCatalogFragment
import com.elrefen.web.usecase.OpenUrlIntentProvider
import com.github.pedrovgs.lynx.LynxActivity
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

/**
 * Shell screens, the developer settings' component catalog and log viewer, the explore detail and
 * the statistics receiver as the started app joins and injects them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started::class, qualifiers = "w360dp-h640dp-xhdpi")
class ShellScreensTest {

    /**
     * Every screen, intent and string here is built from or read from this application.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWebScreenShowsTheConfiguredPageInItsFragmentAndCloseWithoutOne() {
        // The server is closed by use when the block ends, even if an assertion in it throws.
        AppServer().use { api ->
            val url = api.server.url("/page").toString()
            // No account is logged in: the provider opens the web screen that needs none.
            val intent = OpenUrlIntentProvider(app, WebViewActivity::class.java, WebViewNonAuthenticatedActivity::class.java,
                MainActivity::class.java).createIntent(false, WebUIConfiguration(url, canClose = true))
            // setup() takes the screen through create, start and resume, so the fragment has been
            // committed before it is looked up.
            val web = Robolectric.buildActivity(WebViewNonAuthenticatedActivity::class.java, intent).setup().get()
            // A missing fragment makes the cast throw, which fails the test before the assertions
            // run.
            val fragment = web.supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment
            assertFalse(web.isFinishing)
            assertTrue(fragment.isAdded)

            // Built without an intent, the screen has no WebUIConfiguration to show, so it must
            // finish itself during setup.
            assertTrue(Robolectric.buildActivity(WebViewNonAuthenticatedActivity::class.java).setup().get().isFinishing)
        }
    }

    @Test
    fun theInvalidAppScreenWarnsAndClosesWhenTheWarningIsDismissed() {
        val screen = Robolectric.buildActivity(InvalidAppActivity::class.java).setup().get()
        // The warning is the latest dialog Robolectric recorded while the screen was set up.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The text is read from the platform's android.R.id.message view, and the !! fails the
        // test if the dialog has no such view.
        assertEquals(app.getString(R.string.invalid_app_alert_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        // The dismissal's follow-up work is posted to the main looper, so the looper is idled
        // before the finishing check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStatisticsAlarmReachesTheInjectedReceiver() {
        // The shadow gives back the Intent stored inside the alarm's PendingIntent, so the real
        // broadcast can be resolved and delivered.
        val alarm = SendSystemStatisticsAction(app).createPendingIntent()
        val intent: Intent = shadowOf(alarm).savedIntent
        // Resolution runs against the manifest's declared receivers, and single() fails if zero or
        // several receivers match.
        val declared = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        assertEquals(SystemStatisticsBroadcastReceiver::class.java.name, declared)
        // The receiver reports through the tracker the app's graph injects (not injected: it throws).
        SystemStatisticsBroadcastReceiver().onReceive(app, intent)
    }

    /** The screen the developer settings' tweak opens. */
    private fun openedBy(tweak: TweakId): Intent {
        // The tweak provider is read from the set-up settings screen, so each call builds a fresh
        // screen.
        val settings = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).setup().get()
        (settings.tweakProvider.createTweak(tweak).getValue() as Runnable).run()
        // The shadow hands over the intent the tweak's Runnable started and removes it from the
        // started queue.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun eachSectionOfTheComponentCatalogShowsItsFragment() {
        // Each catalog tweak is paired with the fragment class its section must show, and every
        // pair opens its own settings screen and catalog.
        mapOf(TweakId.UI_CATALOG_BUTTONS to ButtonsCatalogFragment::class.java, TweakId.UI_CATALOG_TEXTS to TextsCatalogFragment::class.java,
            TweakId.UI_CATALOG_INPUTS to InputsCatalogFragment::class.java, TweakId.UI_CATALOG_OTHERS to OthersCatalogFragment::class.java
        ).forEach { (tweak, fragment) ->
            val catalog = Robolectric.buildActivity(ComponentCatalogActivity::class.java, openedBy(tweak)).setup().get()
            // The container must hold a fragment; the !! fails the test when the section shows
            // none.
            val shown = catalog.supportFragmentManager.findFragmentById(R.id.catalog_container)!!
            assertEquals(fragment, shown.javaClass)
            // isShown is true only if the fragment's view and every ancestor are visible.
            assertTrue(shown.view!!.isShown)
        }
    }

    @Test
    fun theLogViewerOpensOnItsTraceList() {
        // The tweak's intent names the activity, which the test launches with that same intent.
        val intent = openedBy(TweakId.SHOW_ALL_LOGS)
        assertEquals(LynxActivity::class.java.name, intent.component!!.className)
        val logs = Robolectric.buildActivity(LynxActivity::class.java, intent).setup().get()
        // Collects every ListView in the tree depth-first; it does not look inside a ListView's
        // own children.
        fun lists(view: View): List<ListView> = if (view is ListView) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
        // single() requires exactly one ListView in the whole window, and that list must be
        // visible.
        assertTrue(lists(logs.window.decorView).single().isShown)
    }

    @Test
    fun theExploreDetailShowsTheFetchedContentUnderItsTitleOrItsError() {
        AppServer().use { api ->
            MainSectionsTest.logIn("ana")
            // Worked example: genre "Drama", duration 95 and year "2019" are expected in the
            // header as "Drama / 95' / 2019", and the role participant "Ann" is expected in the
            // datasheet.
            api.answers["getDetail"] = """{"result":{"type":"tv","content":{"id":"m1","title":"Movie","imageUrl":"http://127.0.0.1/m.png",
                "year":"2019","genre":"Drama","duration":95,"rating":4.5,"votes":120,
                "channels":[{"name":"One","logoUrl":"http://127.0.0.1/1.png"}],"roles":[{"roleType":"CAST","participants":["Ann"]}]}}}"""
            // As a card of the explore feed opens it
            val detail = Robolectric.buildActivity(ExploreDetailActivity::class.java,
                ExploreDetailActivity.createIntent(app, "m1", "tv", "Movie")).setup().get()
            // Returns the view and all its descendants, each parent before its children.
            fun views(view: View): List<View> = listOf(view) +
                if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
            // Counts a view only if it is visible through its ancestors and laid out with a
            // nonzero width and height.
            fun shown(view: View) = view.isShown && view.width > 0 && view.height > 0
            val content = detail.findViewById<ViewGroup>(R.id.explore_detail_content)
            // The header and the staff datasheet are on screen, the loading bar gone
            assertTrue(AppServer.await { views(content).filterIsInstance<TextView>().filter(::shown).map { it.text.toString() }
                .containsAll(listOf("Drama / 95' / 2019", "Ann")) })
            // The window has exactly one ProgressoBar, and after the content arrives it is no
            // longer shown.
            assertFalse(views(detail.window.decorView).filterIsInstance<ProgressoBar>().single().isShown)
            // The toolbar's "Movie" comes from createIntent's title argument; the fetched title is
            // the same string here.
            assertEquals("Movie", detail.findViewById<Toolbar>(R.id.action_bar).title.toString())
            // A detail that fails shows its error
            api.answers.remove("getDetail")
            // With no canned answer for "getDetail", this second detail's request fails, as the
            // error view assertions expect.
            val failed = Robolectric.buildActivity(ExploreDetailActivity::class.java,
                ExploreDetailActivity.createIntent(app, "m2", "tv", "Other")).setup().get()
            val title = failed.findViewById<View>(R.id.tv_error_title)
            // The await's result is asserted, so an error title that never appears fails the test.
            assertTrue(AppServer.await { shown(title) })
            // its title, text and retry button one under the other, not drawn over each other
            val text = failed.findViewById<View>(R.id.tv_error_subtitle)
            // The retry button must be the only ImageButton under the error title's parent.
            val retry = views(title.parent as View).filterIsInstance<ImageButton>().single()
            // The bottom of each view may touch but not pass the top of the next, so the three
            // views stack downward without overlap.
            assertTrue(title.bottom <= text.top && text.bottom <= retry.top)
        }
    }
}

/*
 * Drives the widget settings activity from the intent that the app's settings-intent provider
 * builds for widget 3, against AppServer's canned getSubscriptions answer and a logged-in user. It
 * waits for the list to bind, checks the window layout, then taps the second row. The outcome is
 * read back through the same graph the app uses: the subscription stored for widget 3, the last
 * broadcast sent, and the activity's own finish and result.
 */
package com.elrefen.accountwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity
import com.elrefen.messenger.ApplicationStartTest
import com.elrefen.messenger.ui.activity.MainSectionsTest
import com.elrefen.testing.AppServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The widget's settings screen as the widget's activate button opens it in the started app: the
 * subscriptions the API offers are listed, and the one tapped is saved for the widget, which is
 * updated.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started::class)
class AccountWidgetSettingsScreenTest {

    @Test
    fun theSubscriptionTappedIsSavedForTheWidget() {
        // use closes the server when the block ends, including when an assertion inside it fails.
        AppServer().use { api ->
            MainSectionsTest.logIn("ana")
            // Two options with ids 7 and 8. The row tapped below is id 8 ("Home"), so a stored 8
            // cannot come from picking the first row by mistake.
            api.answers["getSubscriptions"] = "{\"result\":{\"header\":\"Choose a line\",\"options\":[" +
                "{\"id\":7,\"name\":\"Mobile\",\"description\":\"600 100 200\"},{\"id\":8,\"name\":\"Home\",\"description\":\"900 1 2\"}]}}"
            // Widget id 3 travels in this intent and is checked again in the repository lookup and
            // in the broadcast's extras.
            val intent = AppServer.graph<GetAccountWidgetSettingsIntent>("getAccountWidgetSettingsIntentProvider").createIntent(3)
            val controller = Robolectric.buildActivity(AccountWidgetSettingsActivity::class.java, intent).setup()
            val list = controller.get().findViewById<RecyclerView>(R.id.items)
            // The list fills asynchronously, so the item count is polled with AppServer.await
            // instead of being asserted straight after setup.
            assertTrue(AppServer.await { list.adapter?.itemCount == 2 })
            // As the window lays it out: a row each, whole and of some size, on the screen; no error.
            val screen = controller.get().window.decorView.let { Rect(0, 0, it.width, it.height) }
            // View holders exist only for rows that are laid out. takeIf yields null while fewer
            // than two are found, so await keeps trying, and !! fails the test if no full pair
            // ever appears.
            val rows = AppServer.await { (0..1).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.takeIf { it.size == 2 } }!!
            // getGlobalVisibleRect is true only when part of the row shows. Requiring the visible
            // height to equal the row's own height, and the rect to lie inside the window, means
            // no row is clipped.
            assertTrue(rows.all { row -> Rect().let { row.getGlobalVisibleRect(it) && screen.contains(it) && it.height() == row.height && it.width() > 0 && it.height() > 0 } })
            assertTrue(!controller.get().findViewById<View>(R.id.error_text).isShown)
            val second = rows[1]

            // Confirms the row about to be clicked is Home, so the expected id 8 matches what was
            // tapped.
            assertEquals("Home", second.findViewById<TextView>(R.id.primary_text).text.toString())
            second.performClick()

            val current = AppServer.graph<AccountWidgetCurrentSubscriptionRepository>("accountWidgetCurrentSubscriptionRepositoryProvider")
            // fold turns the missing-subscription side into -1, which can never equal 8, so an
            // unsaved choice fails as a plain mismatch.
            assertEquals(8L, current.getCurrentSubscription(3).fold({ -1L }, { it.subscriptionId }))
            // last() takes the most recent broadcast, which is the one sent in response to the
            // tap.
            val update = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.action)
            // The update names widget 3 and no other widget.
            assertArrayEquals(intArrayOf(3), update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
            // After saving, the screen closes itself and reports RESULT_OK.
            assertTrue(controller.get().isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        }
    }
}

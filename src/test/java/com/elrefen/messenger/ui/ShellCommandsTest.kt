/*
 * Tests three pieces of the UI shell against Robolectric's application: a copy command run through
 * MultiActionCommand, screen tracking in ScreenTransitionController, and the search-bar
 * controllers from SearchViewControllerFactory. A dynamic proxy replaces analytics and records
 * screen names. The search listeners append to lists. Each test then asserts the order of the
 * recorded calls. The Rx search test polls with AppServer.await, because its terms do not arrive
 * as soon as the query is set.
 */
package com.elrefen.messenger.ui

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewControllerFactory
import com.elrefen.messenger.ui.component.view.actionbar.MenuItemCompatWrapper
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewListener
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.ImmediateFilterStrategy
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardAction
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardActionWithFeedback
import com.elrefen.messenger.ui.component.view.actions.MultiActionCommand
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.ImmediateJobs
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker
import com.elrefen.testing.AppServer
import com.elrefen.ui.feedback.FeedbackProvider
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The shell's action commands, screen tracking and search bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellCommandsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test fun copyCommandPutsTheTextOnTheClipboardAndSaysSo() {
        // The Provider creates the plain copy action, and FeedbackProvider shows the toast that is
        // checked below.
        val copy = CopyToClipboardActionWithFeedback(Provider { CopyToClipboardAction(app) }, FeedbackProvider(app))
        val command: ActionCommand = object : MultiActionCommand() {
            // Executing the command runs the action resolve returns, here the copy action with its
            // text already set.
            override fun resolve(): ActionCommand = copy.setText("+34 600 000 000")
        }

        command.execute()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("+34 600 000 000", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.text_copied_to_clipboard_feedback), ShadowToast.getTextOfLatestToast())
        // The default command must also run without throwing.
        ActionCommand.defaultCommand.execute()
    }

    @Test fun aScreenIsTrackedOnceUntilAnotherIsShown() {
        val tracked = mutableListOf<String>()
        // The handler records argument 1 of each trackScreen or setScreenName call and returns
        // null from every call.
        val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader,
                arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            if (method.name == "trackScreen" || method.name == "setScreenName") tracked += args[1] as String
            null
        } as AnalyticsTracker
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val controller = ScreenTransitionController(ScreenAnalyticsTracker(analytics), activity, LastShownScreen(), ImmediateJobs)

        // Trace: LOGIN is tracked, trackScreen(LOGIN) right after adds nothing, "web" is new, and
        // LOGIN again after "web" is tracked once more, giving three entries.
        controller.navigateToScreen(Screen.LOGIN)
        controller.trackScreen(Screen.LOGIN)
        controller.navigateToScreenName("web")
        controller.transitionTo(Screen.LOGIN)

        assertEquals(listOf(Screen.LOGIN.screenName, "web", Screen.LOGIN.screenName), tracked)
    }

    @Test fun searchReportsOpeningTheQueryAndClosing() {
        val events = mutableListOf<String>()
        val listener = object : SearchViewListener {
            override fun onQueryTextChanged(newText: String) { events += "query:$newText" }
            override fun onSearchClosed() { events += "closed" }
            override fun onSearchOpened() { events += "opened" }
        }
        // The appcompat SearchView reads appcompat theme attributes, hence the wrapper over
        // AppTheme.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val item = MenuBuilder(context).add("search")
        val searchView = SearchView(context)
        // The search view is attached as the item's action view, so expanding the item opens it.
        item.actionView = searchView
        val controller = SearchViewControllerFactory(MenuItemCompatWrapper())
                .create(item, searchView, ImmediateFilterStrategy(), listener)
        // The controller is bound before the item is expanded, so the opening is reported.
        controller.bind()

        item.expandActionView()
        searchView.isIconified = false
        // With submit false, the text change is still reported, as "query:ana".
        searchView.setQuery("ana", false)
        // The item is expanded, so collapsing reports "closed" as the last event.
        controller.collapseIfExpanded()

        assertEquals(listOf("opened", "query:ana", "closed"), events)
    }

    @Test fun searchTermsTypedAfterASubmitStillReachTheListener() {
        val terms = mutableListOf<String>()
        val listener = object : SearchViewListener {
            override fun onQueryTextChanged(newText: String) { terms += newText }
            override fun onSearchClosed() {}
            override fun onSearchOpened() {}
        }
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val searchView = SearchView(context)
        SearchViewControllerFactory(MenuItemCompatWrapper())
                .createRx(MenuBuilder(context).add("search"), searchView, listener).observeSearchTerms(0)

        // The controller subscribes on a background thread: the query is submitted until it arrives.
        AppServer.await { searchView.setQuery("ana", true); terms.isNotEmpty() }
        // This term is typed without a submit after the submitted one, and it must still arrive,
        // giving two terms in order.
        searchView.setQuery("anabel", false)
        AppServer.await { terms.size > 1 }

        assertEquals(listOf("ana", "anabel"), terms)
    }
}

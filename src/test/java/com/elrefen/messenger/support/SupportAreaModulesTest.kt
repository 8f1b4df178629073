/*
 * Renders a main-topics module with two topics and a tickets module with a count of 2 into one
 * container, using renderers from the factory. It then taps the first topic and the my-tickets
 * row. The listener and the view append to one shared list, so the final assertion checks which
 * callbacks fired and in what order.
 */
package com.elrefen.messenger.support

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SearchTopicRowViewModel
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener
import com.elrefen.messenger.support.area.ui.view.SupportAreaView
import com.elrefen.messenger.support.area.ui.view.renderer.SupportAreaRendererFactory
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.support.area.domain.MainTopicsModule
import com.elrefen.support.area.domain.SupportArea
import com.elrefen.support.area.domain.SupportTopic
import com.elrefen.support.area.domain.TicketsModule
import com.elrefen.testing.support.RecordingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The support area's modules as their renderers draw them into the screen's container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportAreaModulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled in call order by both the listener and the view. The expected list holds no
     * searchShown, so rendering these modules does not show the search menu item.
     */
    private val actions = mutableListOf<String>()
    private val listener = object : SupportAreaActionsListener {
        override fun onTopicSelected(topic: SupportTopic) { actions += "topic " + topic.title }
        override fun onOpenDiagnosticsButtonClicked() { actions += "openDiagnostics" }
        override fun onMyTicketsRowClicked() { actions += "tickets" }
        override fun onCreateTicketButtonClicked() { actions += "createTicket" }
    }
    private val view = object : SupportAreaView {
        override fun showLoading() {}
        override fun hideError() {}
        override fun hideSkeleton() {}
        override fun showLoadError() {}
        override fun showSearchError() {}
        override fun showModules(supportAreaModules: SupportArea) {}
        override fun showErrorMessage(error: String) {}
        override fun showSearchTopics(topics: List<SearchTopicRowViewModel>) {}
        override fun showSearchMenuItem() { actions += "searchShown" }
    }

    @Test fun mainTopicsAndMyTicketsAreDrawnAndTheirTapsReported() {
        val container = LinearLayout(context)
        val factory = SupportAreaRendererFactory(context, SupportAreaAnalyticsTracker(RecordingAnalytics()))
        // Bills is listed first, so its row becomes the first child of the topics block and is the
        // one tapped.
        val bills = SupportTopic("Bills", "https://help/bills", "invoice", null, true)
        val modules = listOf(
            MainTopicsModule(SupportAreaModuleType.MAIN_TOPICS, listOf(bills, SupportTopic("Lines", "https://help/lines", null, null, true))),
            TicketsModule(SupportAreaModuleType.TICKETS, 2))

        // Modules are rendered in list order, each by its own renderer, so the main-topics block
        // becomes child 0 of the container, which the cast below relies on.
        modules.forEach { factory.createRendererFor(it, container, listener, view).render() }
        val topics = container.getChildAt(0) as LinearLayout
        topics.getChildAt(0).performClick()
        // The my-tickets row is looked up anywhere in the container, since the tickets module adds
        // it there.
        container.findViewById<View>(R.id.support_area_my_tickets_row).performClick()

        assertEquals(2, topics.childCount)
        assertEquals("Bills", topics.getChildAt(0).findViewById<TextView>(R.id.support_area_topic_title).text)
        // With two rows, the first keeps its divider and the last one hides it.
        assertEquals(View.VISIBLE, topics.getChildAt(0).findViewById<View>(R.id.support_area_topic_divider).visibility)
        assertEquals(View.GONE, topics.getChildAt(1).findViewById<View>(R.id.support_area_topic_divider).visibility)
        // The ticket count of 2 is drawn as the text "2" in the counter.
        assertEquals("2", container.findViewById<TextView>(R.id.support_area_my_opened_tickets_counter).text)
        assertEquals(listOf("topic Bills", "tickets"), actions)
    }
}

/*
 * Checks two renderers by hand, outside any list. Each is given its model, the inflater and a
 * plain FrameLayout parent through onCreate, then render fills its views and the test reads them
 * back. The ticket row renderer must show the ticket's fields as given and report taps through its
 * Listener. The detail header renderer must set its height and what it shows by which of code and
 * line the model has.
 */
package com.elrefen.messenger.support

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.HeaderViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.renderer.HeaderRenderer
import com.elrefen.messenger.support.ticketing.list.ui.view.renderer.Listener
import com.elrefen.messenger.support.ticketing.list.ui.view.renderer.TicketRenderer
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.domain.TicketOrigin
import com.elrefen.support.ticketing.domain.TicketStatus
import com.elrefen.support.ticketing.utils.TicketStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rows of the tickets list and of a ticket's detail, as their renderers draw them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketRowsTest {

    /**
     * The Robolectric application serves as context for inflation, strings and dimensions.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    /**
     * Inflation parent shared by every renderer in the test.
     */
    private val parent = FrameLayout(context)

    @Test fun aTicketRowShowsTheTicketAndReportsTheTicketTapped() {
        // Records each ticket reported as selected, so a repeated report would show as an extra
        // entry.
        val tapped = mutableListOf<Ticket>()
        val renderer = TicketRenderer(object : Listener {
            override fun onSelected(option: Ticket) { tapped += option }
        }, TicketStatusHelper(context))
        // The date text is given ready-made and shown as is; the origin is the first declared
        // value.
        val ticket = Ticket("t1", "2 days ago", "No signal", TicketStatus("Open", TicketStatus.Type.OPEN), TicketOrigin.values()[0])

        renderer.onCreate(ticket, inflater, parent)
        renderer.render()
        // A tap on the root view must report this very ticket exactly once.
        renderer.rootView.performClick()

        assertEquals("No signal", renderer.rootView.findViewById<TextView>(R.id.ticket_title).text)
        assertEquals("2 days ago", renderer.rootView.findViewById<TextView>(R.id.date_info).text)
        assertEquals("Open", renderer.rootView.findViewById<TextView>(R.id.status_info).text)
        assertEquals(listOf(ticket), tapped)
    }

    @Test fun aDetailHeaderWithOnlyALineHasAFixedHeightAndHidesTheCode() {
        // Minimal ResourceProvider over the application context, formatting strings with the given
        // arguments.
        val resources = object : ResourceProvider {
            override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
            override fun getContext() = this@TicketRowsTest.context
        }
        val lineOnly = HeaderRenderer(resources)
        val withCode = HeaderRenderer(resources)

        // No code and a line: the height is fixed to the 72dp dimension and both code views hide.
        lineOnly.onCreate(HeaderViewModel(null, "600 000 000"), inflater, parent)
        lineOnly.render()
        // A code and an empty line: the code shows and the line number hides.
        withCode.onCreate(HeaderViewModel("C-1", ""), inflater, parent)
        withCode.render()

        // getDimension gives pixels as a float, truncated here to match the int layout height.
        assertEquals(context.resources.getDimension(R.dimen.space_72dp).toInt(), lineOnly.headerLayout.layoutParams.height)
        assertEquals(View.GONE, lineOnly.ticketCode.visibility)
        assertEquals(View.GONE, lineOnly.ticketCodeDescriptionText.visibility)
        assertEquals(View.VISIBLE, withCode.ticketCode.visibility)
        assertEquals(View.GONE, withCode.lineNumber.visibility)
    }
}

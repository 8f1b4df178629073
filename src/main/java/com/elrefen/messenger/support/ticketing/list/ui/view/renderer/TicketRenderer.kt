/*
 * Shows one Ticket as a list row. The renderers library calls inflate to build the row, setUpView
 * to look up its three text views, hookListeners to attach the click handler, and render to fill
 * the views from the current content. The lateinit views must be set in setUpView before render
 * runs, or reading them throws.
 */
package com.elrefen.messenger.support.ticketing.list.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.utils.TicketStatusHelper

class TicketRenderer(private val listener: Listener, private val ticketStatusHelper: TicketStatusHelper) : Renderer<Ticket>() {

    private val ticket: Ticket
        get() = content
    private lateinit var titleView: TextView
    private lateinit var dateView: TextView
    private lateinit var statusView: TextView
    public override fun render() {
        titleView.text = ticket.title
        dateView.text = ticket.dateInfo
        statusView.text = ticket.status.name
        ticketStatusHelper.applyStatusColor(ticket.status, statusView)
    }

    public override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ticketing_ticket_row, parent, false)
    }

    // Binds the row's text views
    public override fun setUpView(view: View) {
        titleView = view.findViewById(R.id.ticket_title)
        dateView = view.findViewById(R.id.date_info)
        statusView = view.findViewById(R.id.status_info)
    }

    // Forwards row clicks to the listener
    public override fun hookListeners(view: View) {
        // The lambda reads ticket when the click happens, so it reports whatever content the row
        // holds at that moment, not what it held when the listener was attached.
        view.setOnClickListener { listener.onSelected(ticket) }
    }
}

/*
 * Builds the "my tickets" block of the support area: it inflates its layout into the container,
 * sends clicks on the row to the actions listener, and fills the open-ticket counter and
 * description from ticketsModule.openCount.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener
import com.elrefen.support.area.domain.TicketsModule

class SupportAreaMyTicketsRenderer(
        private val context: Context,
        private val supportAreaContainer: ViewGroup,
        private val supportAreaActionsListener: SupportAreaActionsListener,
        private val ticketsModule: TicketsModule) : SupportAreaRenderer {

    override fun render() {
        // The inflated result is cast to ViewGroup, so the layout's root must be one or the cast
        // throws ClassCastException.
        val myTicketsContainer = MediaSessionCompat.inflateLayout(supportAreaContainer, R.layout.support_area_my_tickets, true) as ViewGroup
        val openedTicketsDesc = myTicketsContainer.findViewById<TextView>(R.id.support_area_number_of_opened_tickets)

        // The row stays clickable whatever the open count is.
        myTicketsContainer.findViewById<View>(R.id.support_area_my_tickets_row).setOnClickListener { supportAreaActionsListener.onMyTicketsRowClicked() }

        // Only a positive count shows the badge, and zero or a negative count takes the else
        // branch. For openCount 3 the counter reads "3" and the plural string is picked for
        // quantity 3, with 3 as its format argument.
        if (ticketsModule.openCount > 0) {
            val ticketCount = ticketsModule.openCount

            myTicketsContainer.findViewById<View>(R.id.support_area_my_opened_tickets_counter).visibility = View.VISIBLE
            myTicketsContainer.findViewById<TextView>(R.id.support_area_my_opened_tickets_counter).text = ticketCount.toString()
            openedTicketsDesc.text = context.resources.getQuantityString(R.plurals.support_area_number_of_tickets_opened, ticketsModule.openCount, ticketsModule.openCount)
        } else {
            myTicketsContainer.findViewById<View>(R.id.support_area_my_opened_tickets_counter).visibility = View.GONE
            openedTicketsDesc.text = context.getString(R.string.support_area_my_tickets_no_opened_tickets_description)
        }
    }
}

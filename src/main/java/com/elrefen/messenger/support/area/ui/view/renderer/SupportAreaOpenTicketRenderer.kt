/*
 * Builds the "open a ticket" block: it inflates its layout into the container, fills in the
 * description text and sends clicks on the create-ticket button to the actions listener.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener

class SupportAreaOpenTicketRenderer(private val context: Context, private val supportAreaContainer: ViewGroup, private val supportAreaActionsListener: SupportAreaActionsListener) : SupportAreaRenderer {

    override fun render() {
        val createTicketContainer = MediaSessionCompat.inflateLayout(supportAreaContainer, R.layout.support_area_open_ticket, true) as ViewGroup
        val description = createTicketContainer.findViewById<TextView>(R.id.support_area_open_ticket_description)

        // The brand name is the format argument of the description template, and String.format
        // applies the device's default locale.
        description.text = String.format(context.getString(R.string.support_area_open_ticket_description), context.getString(R.string.brand_name))

        createTicketContainer.findViewById<Button>(R.id.support_area_button_create_ticket).setOnClickListener { supportAreaActionsListener.onCreateTicketButtonClicked() }
    }
}

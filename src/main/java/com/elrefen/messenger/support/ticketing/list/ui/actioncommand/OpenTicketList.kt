/*
 * Starts the tickets list screen by building an explicit Intent for TicketsListActivity and
 * launching it from the activity-scoped Context that the injector supplies.
 */
package com.elrefen.messenger.support.ticketing.list.ui.actioncommand

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity
import javax.inject.Inject

class OpenTicketList @Inject constructor(
    @param:ForActivity private val context: Context
) {

    fun open() {
        val intent = Intent(context, TicketsListActivity::class.java)
        context.startActivity(intent)
    }
}

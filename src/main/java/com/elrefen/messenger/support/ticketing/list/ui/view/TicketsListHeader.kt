/*
 * Supplies the header decoration with a single view inflated from tickets_list_header. The header
 * is always enabled, and binding does nothing, so it shows the layout exactly as inflated.
 */
package com.elrefen.messenger.support.ticketing.list.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.messenger.R
import com.elrefen.ui.recyclerview.decoration.header.HeaderItemAdapter
import javax.inject.Inject

/**
 * The title drawn above the first ticket of the list (a HeaderItemDecoration, not an adapter row).
 */
class TicketsListHeader @Inject constructor() : HeaderItemAdapter<TicketsListHeader.ViewHolder> {

    override fun isHeaderEnabled(): Boolean = true

    /**
     * The parent is passed only for layout params; the view is not attached to it.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tickets_list_header, parent, false))

    override fun bindHeaderViewHolder(holder: ViewHolder) = Unit

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

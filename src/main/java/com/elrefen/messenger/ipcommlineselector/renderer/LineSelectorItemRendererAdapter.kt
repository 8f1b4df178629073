/*
 * Adapter for the line selector list that holds mixed item view models, with selection disabled,
 * and delegates each item's rendering to the builder. It replaces the whole list at once and lets
 * DiffUtil work out the row changes.
 */
package com.elrefen.messenger.ipcommlineselector.renderer

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorItemsViewModels
import javax.inject.Inject

class LineSelectorItemRendererAdapter @Inject constructor(
        lineSelectorItemRendererBuilder: LineSelectorItemRendererBuilder)
    : RVRendererAdapter<IpCommsLineSelectorItemsViewModels>(lineSelectorItemRendererBuilder,
        ListAdapteeCollection(),
        RVRendererAdapter.SelectionMode.NONE) {
    fun updateItems(values: List<IpCommsLineSelectorItemsViewModels>) {
        val callback = object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
                // Items are matched by equals, so an item whose fields change counts as removed
                // and re-added rather than updated in place.
                return getItem(oldItem) == values[newItem]
            }

            override fun getOldListSize() = itemCount

            override fun getNewListSize() = values.size

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
                return getItem(oldItem) == values[newItem]
            }
        }
        // The diff runs against the old items first; clear and addAll then swap in the new list,
        // so the dispatched inserts, removals and moves match the new contents. For example, old
        // [A, B] and new [A, C, B] yields one insert at position 1.
        DiffUtil.calculateDiff(callback).apply {
            clear()
            addAll(values)
            dispatchUpdatesTo(this@LineSelectorItemRendererAdapter)
        }
    }
}

/*
 * Feeds a RecyclerView with device sessions through the renderer-based adapter. swap diffs the new
 * list against the current collection, installs the new list and then sends DiffUtil's granular
 * change events, so rows animate instead of the whole list being redrawn.
 */
package com.elrefen.messenger.settingsdetail.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.pedrogomez.renderers.ListAdapteeCollection
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter
import com.elrefen.messenger.settingsdetail.ui.renderer.ManageSessionRendererBuilder
import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel

import javax.inject.Inject

class DeviceSessionViewModelAdapter @Inject constructor(
    rendererBuilder: ManageSessionRendererBuilder
) : BindableRVRendererAdapter<DeviceSessionViewModel, Void>(
    rendererBuilder,
    ListAdapteeCollection()
) {

    fun swap(items: List<DeviceSessionViewModel>) {
        val oldItems = getCollection()
        // Diff against the current items before replacing them
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size()

                override fun getNewListSize(): Int = items.size

                // Identity and content both use equals, so a session whose data changed counts as
                // a different item and is removed and inserted rather than updated in place.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItems.get(oldItemPosition) == items[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[newItemPosition] == oldItems.get(oldItemPosition)
            })
        // The new collection must be in place before dispatching, because the notifications make
        // the RecyclerView read items from the adapter's current collection.
        setCollection(ListAdapteeCollection(items))
        diffResult.dispatchUpdatesTo(this)
    }
}

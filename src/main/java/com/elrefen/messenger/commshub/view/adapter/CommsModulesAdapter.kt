package com.elrefen.messenger.commshub.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.commshub.view.CommsModulePresentationModel
import com.elrefen.messenger.commshub.view.renderer.CommsModuleRendererBuilder
import javax.inject.Inject

class CommsModulesAdapter @Inject constructor(
    commsModuleRendererBuilder: CommsModuleRendererBuilder
) : RVRendererAdapter<CommsModulePresentationModel>(
    commsModuleRendererBuilder
) {
    override fun diffUpdate(newList: List<CommsModulePresentationModel>) {
        // When getCollection() has no elements there is nothing to diff, so the list is added in bulk.
        if (collection.size() == 0) {
            // The cast selects the Collection overload instead of this method
            addAll(newList as Collection<CommsModulePresentationModel>)
            notifyDataSetChanged()
        } else {
            val currentItem = collection
            // calculateDiff finishes here, before clear() and addAll() below run, so the callback reads
            // currentItem first.
            val diff = DiffUtil.calculateDiff(
                CommsModulesPresentationModelDiffCallback(currentItem, newList)
            )
            clear()
            addAll(newList as Collection<CommsModulePresentationModel>)
            // Dispatch follows the re-add so that getItemCount() and getItem() already reflect newList.
            diff.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = collection.size()

    /**
     * position must be in 0 until getItemCount(), since both read getCollection().
     */
    override fun getItem(position: Int): CommsModulePresentationModel {
        return collection[position]
    }
}

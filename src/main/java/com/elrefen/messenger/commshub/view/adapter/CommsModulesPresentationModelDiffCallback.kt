/*
 * Compares the adapter's current modules with a new list for DiffUtil, matching items by runtime
 * class and contents by equals.
 */
package com.elrefen.messenger.commshub.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.AdapteeCollection
import com.elrefen.messenger.commshub.view.CommsModulePresentationModel

class CommsModulesPresentationModelDiffCallback(
    val oldList: AdapteeCollection<CommsModulePresentationModel>,
    val newList: List<CommsModulePresentationModel>
) : DiffUtil.Callback() {
    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two modules of the same class count as the same item at any positions, e.g. an old and a
        // new RecentConversationsModulePresentationModel.
        return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
    }
}

/*
 * Shows phone line subscription items through the injected renderer builder, holding them in a
 * ListAdapteeCollection. updateItems diffs the current contents against a new list, swaps the
 * contents, then sends only the computed changes.
 */
package com.elrefen.accountwidget.ui.renderer

import android.view.LayoutInflater

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil

import com.pedrogomez.renderers.ListAdapteeCollection
import com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel
import com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter
import com.elrefen.core.util.ResourceProvider

import javax.inject.Inject

class PhoneLineSubscriptionRendererAdapter @Inject constructor(
        layoutInflater: LayoutInflater,
        resourceProvider: ResourceProvider,
        rendererBuilder: PhoneLineSubscriptionRendererBuilder
) : BindableRVRendererAdapter<PhoneLineSubscriptionItemViewModel, AccountWidgetSettingsViewModel>(
        rendererBuilder, ListAdapteeCollection()
) {

    fun updateItems(items: ObservableList<PhoneLineSubscriptionItemViewModel>) {
        // Old list is the adapter's current content, new list is the given items
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemCount

            override fun getNewListSize() = items.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int):
                    Boolean = (items[newItemPosition] == getItem(oldItemPosition))

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int):
                    Boolean = items[newItemPosition].id == getItem(oldItemPosition).id
        })
        // The diff must be computed before clear, because its callbacks read the old items through
        // getItem and itemCount.
        clear()
        addAll(items)
        // Dispatching after addAll means the adapter already holds the new items when notified;
        // for example, old [a, b] and new [a, c, b] give one insert at position 1.
        result.dispatchUpdatesTo(this)
    }
}

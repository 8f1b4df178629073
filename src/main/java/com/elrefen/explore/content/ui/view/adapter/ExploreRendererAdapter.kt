/*
 * Binds the explore screen's vertical list of sections, using ExploreRendererBuilder to choose
 * each item's renderer, and keeps carousel scroll offsets across view recycling. When a holder is
 * recycled, its offset is saved into scrollDelegate. The offset is reapplied right after super
 * binds a holder. updateItems lets the delegate compare the old and new lists before the swap.
 */
package com.elrefen.explore.content.ui.view.adapter

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererViewHolder
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter
import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselHorizontalScrollDelegate
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.ExploreViewModel

import javax.inject.Inject

open class ExploreRendererAdapter @Inject constructor(
    rendererBuilder: ExploreRendererBuilder,
    val scrollDelegate: ExploreCarouselHorizontalScrollDelegate
) : BindableRVRendererAdapter<ExploreItemViewModel, ExploreViewModel>(
    rendererBuilder,
    ListAdapteeCollection()
) {

    init {
        // Stable ids come from each item's id in getItemId, so items must carry distinct ids.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RendererViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        scrollDelegate.restoreScrollPosition(holder.toRendererHolder(), position)
    }

    fun updateItems(newItems: List<ExploreItemViewModel>) {
        // Must run before setItems, while collection still holds the old items to compare against.
        scrollDelegate.onItemsChanged(collection, newItems)
        setItems(newItems)
    }

    override fun getItemId(position: Int): Long {
        return collection.get(position).id
    }

    override fun onViewRecycled(holder: RendererViewHolder) {
        scrollDelegate.saveScrollPosition(holder.toRendererHolder())
    }

    /**
     * The position is read from adapterPosition at each access, not captured when the wrapper is
     * made.
     */
    private fun RendererViewHolder.toRendererHolder() =
        object : ExploreCarouselHorizontalScrollDelegate.RendererHolder {
            override val position: Int
                get() = adapterPosition
            override val renderer: Renderer<*>
                get() = this@toRendererHolder.renderer
        }
}

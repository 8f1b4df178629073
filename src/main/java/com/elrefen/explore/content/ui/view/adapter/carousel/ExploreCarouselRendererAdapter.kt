/*
 * Feeds the cards of one carousel into its inner RecyclerView, with
 * ExploreProductCarouselRendererBuilder picking each card's renderer. Stable ids are the cards'
 * own ids, and updateItems replaces the whole list.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import com.pedrogomez.renderers.ListAdapteeCollection
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter
import com.elrefen.explore.content.ui.viewmodel.CardViewModel
import com.elrefen.explore.content.ui.viewmodel.CarouselViewModel

import javax.inject.Inject

open class ExploreCarouselRendererAdapter @Inject constructor(
    exploreProductCarouselRendererBuilder: ExploreProductCarouselRendererBuilder
) : BindableRVRendererAdapter<CardViewModel, CarouselViewModel>(
    exploreProductCarouselRendererBuilder,
    ListAdapteeCollection()
) {
    init {
        setHasStableIds(true)
    }

    fun updateItems(items: List<CardViewModel>) {
        setItems(items)
    }

    /**
     * Ids must be unique within one carousel.
     */
    override fun getItemId(position: Int): Long = collection.get(position).id
}

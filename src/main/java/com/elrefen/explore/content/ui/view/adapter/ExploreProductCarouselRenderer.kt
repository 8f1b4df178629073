/*
 * Declares the outer-list renderer for product carousels by passing the shared carousel
 * dependencies and the explore_product_carousel layout up to ExploreCarouselRenderer. Beyond that,
 * its one job is to tell the base class which view inside the inflated binding holds the cards.
 */
package com.elrefen.explore.content.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView

import com.elrefen.explore.R
import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter
import com.elrefen.explore.databinding.ExploreProductCarouselBinding
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards

import javax.inject.Inject
import javax.inject.Provider

open class ExploreProductCarouselRenderer @Inject constructor(
    carouselAdapterProvider: Provider<ExploreCarouselRendererAdapter>,
    recycledViewPool: RecyclerView.RecycledViewPool,
    executeActionsForVisibleCards: ExecuteActionsForVisibleCards
) : ExploreCarouselRenderer<ExploreProductCarouselBinding>(
    carouselAdapterProvider,
    recycledViewPool,
    executeActionsForVisibleCards,
    R.layout.explore_product_carousel
) {
    override fun findRecyclerView(binding: ExploreProductCarouselBinding): RecyclerView =
        binding.cards
}

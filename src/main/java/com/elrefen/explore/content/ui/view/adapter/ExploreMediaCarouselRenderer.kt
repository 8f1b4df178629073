/*
 * Plain carousel renderer that reuses all of ExploreCarouselRenderer's setup and binding with the
 * explore_media_carousel layout. Unlike the featured carousel, it attaches no playback
 * coordinator.
 */
package com.elrefen.explore.content.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter
import com.elrefen.explore.databinding.ExploreMediaCarouselBinding
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards
import javax.inject.Inject
import javax.inject.Provider

open class ExploreMediaCarouselRenderer @Inject constructor(
    carouselAdapterProvider: Provider<ExploreCarouselRendererAdapter>,
    recycledViewPool: RecyclerView.RecycledViewPool,
    executeActionsForVisibleCards: ExecuteActionsForVisibleCards
) : ExploreCarouselRenderer<ExploreMediaCarouselBinding>(
    carouselAdapterProvider, recycledViewPool, executeActionsForVisibleCards, R.layout.explore_media_carousel
) {

    /**
     * This returns the same view on each call, as the base class requires.
     */
    override fun findRecyclerView(binding: ExploreMediaCarouselBinding): RecyclerView {
        return binding.recyclerView
    }

}

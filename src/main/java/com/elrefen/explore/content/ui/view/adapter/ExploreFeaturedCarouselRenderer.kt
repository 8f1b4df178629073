/*
 * Featured carousel: the base carousel, whose list is the layout's container view, with the
 * BumperPlaybackCoordinator attached to that list after each bind.
 */
package com.elrefen.explore.content.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.view.adapter.carousel.ExploreCarouselRendererAdapter
import com.elrefen.explore.databinding.ExploreFeaturedCarouselBinding
import com.elrefen.explore.tracking.ExecuteActionsForVisibleCards
import com.elrefen.explore.video.BumperPlaybackCoordinator
import javax.inject.Inject
import javax.inject.Provider

open class ExploreFeaturedCarouselRenderer @Inject constructor(
    private val bumperPlaybackCoordinator: BumperPlaybackCoordinator,
    carouselAdapterProvider: Provider<ExploreCarouselRendererAdapter>,
    recycledViewPool: RecyclerView.RecycledViewPool,
    executeActionsForVisibleCards: ExecuteActionsForVisibleCards
) : ExploreCarouselRenderer<ExploreFeaturedCarouselBinding>(
    carouselAdapterProvider, recycledViewPool, executeActionsForVisibleCards, R.layout.explore_featured_carousel
) {

    override fun bindData() {
        super.bindData()

        // This attaches on every bindData, after the cards are set, so the coordinator gets the
        // list that holds the current cards.
        bumperPlaybackCoordinator.attachTo(recyclerView)
    }

    override fun findRecyclerView(binding: ExploreFeaturedCarouselBinding): RecyclerView {
        return binding.container
    }

}

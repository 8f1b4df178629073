/*
 * Chooses the card renderer for each item of a carousel by mapping the card's view model type to
 * one of the four card renderer prototypes passed to RendererBuilder.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel

import androidx.databinding.ViewDataBinding

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel
import com.elrefen.explore.content.ui.viewmodel.CardViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel
import com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel
import com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel

import javax.inject.Inject

class ExploreProductCarouselRendererBuilder @Inject constructor(
    imageFeaturedCardRenderer: ExploreImageFeaturedCardRenderer,
    bumperFeaturedCardRenderer: ExploreBumperFeaturedCardRenderer,
    productCardRenderer: ExploreProductCardRenderer,
    mediaCardRenderer: ExploreMediaCardRenderer
) : RendererBuilder<CardViewModel>(
    listOf(
        imageFeaturedCardRenderer,
        bumperFeaturedCardRenderer,
        productCardRenderer,
        mediaCardRenderer
    )
) {
    /**
     * With no else branch, this compiles only while each CardViewModel subtype is handled, so a
     * new card type needs a branch here and its renderer in the list above. For example, a
     * MediaCardViewModel maps to ExploreMediaCardRenderer::class.java.
     */
    override fun getPrototypeClass(content: CardViewModel): Class<out ExploreCardRenderer<out CardViewModel, out ViewDataBinding>> {
        return when (content) {
            is ImageFeaturedCardViewModel -> ExploreImageFeaturedCardRenderer::class.java
            is BumperFeaturedCardViewModel -> ExploreBumperFeaturedCardRenderer::class.java
            is ProductCardViewModel -> ExploreProductCardRenderer::class.java
            is MediaCardViewModel -> ExploreMediaCardRenderer::class.java
        }
    }
}

/*
 * Maps a product carousel card's data to a ProductCardViewModel in a single expression. The image
 * takes its corner radius from a dimension resource, with only the top corners rounded. The offer
 * view model is built only when the card has an offer, and the click and display actions share the
 * card, index and module context.
 */
package com.elrefen.explore.content.ui.viewmodel.factory.cards

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.explore.R
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.content.ui.viewmodel.OfferViewModel
import com.elrefen.explore.content.ui.viewmodel.ProductCardViewModel
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelIdFactory
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import javax.inject.Inject

/**
 * A product carousel card: image (rounded at the top), texts, price and offer, with the click and
 * display actions of its position in the carousel.
 */
class ProductCardViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val imageLoader: ImageLoader
) {
    /**
     * A card with no offer yields a null offer. Otherwise priceWithoutOffer, text and discount are
     * passed to OfferViewModel in that order, while price stays a separate field outside the
     * offer.
     */
    fun create(card: CardData.CarouselCardData.ProductCardData, index: Int, context: ModuleContext?): ProductCardViewModel =
        ProductCardViewModel(
            id = viewModelIdFactory.createId(card.id),
            image = ImageViewModel(imageLoader, card.image.url, card.image.alt,
                cornerRadius = R.dimen.explore_product_card_image_corner_radius, onlyCornersAtTop = true),
            tag = card.tag,
            title = card.title,
            secondaryTitle = card.secondaryTitle,
            description = card.description,
            offer = card.offer?.let { OfferViewModel(it.priceWithoutOffer, it.text, it.discount) },
            price = card.price,
            clickAction = clickExploreActionFactory.createCardAction(card, index, context),
            viewAction = displayExploreActionFactory.createCardAction(card, index, context)
        )
}

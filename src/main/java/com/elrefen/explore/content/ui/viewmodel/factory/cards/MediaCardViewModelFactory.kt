/*
 * Maps a media carousel card's data to a MediaCardViewModel in one expression with no branching.
 * The id comes from the card id, the image from the card's url and alt text, and both actions from
 * the card together with its index and module context.
 */
package com.elrefen.explore.content.ui.viewmodel.factory.cards

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelIdFactory
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import javax.inject.Inject

/**
 * A media carousel card: its image and optional title, with the click and display actions of its
 * position in the carousel.
 */
class MediaCardViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val imageLoader: ImageLoader
) {
    /**
     * index is the card's position in the carousel, and context may be null; both are passed as
     * they are to the click and display action factories, so the two actions describe the same
     * position.
     */
    fun create(card: CardData.CarouselCardData.MediaCardData, index: Int, context: ModuleContext?): MediaCardViewModel =
        MediaCardViewModel(
            id = viewModelIdFactory.createId(card.id),
            image = ImageViewModel(imageLoader, card.image.url, card.image.alt),
            title = card.title,
            clickAction = clickExploreActionFactory.createCardAction(card, index, context),
            viewAction = displayExploreActionFactory.createCardAction(card, index, context)
        )
}

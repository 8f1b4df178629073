/*
 * Turns one featured carousel card's data into a view model, choosing between a bumper video card
 * and an image card. create first builds the pieces both outcomes share: the id, the click and
 * display actions, the optional link and the image. It then asks the stream selector for a
 * playable stream of the card's bumper media. Only when both the bumper and a stream exist is the
 * image wrapped in a BumperViewModel. The same index and module context go to every action factory
 * call, so the card's and the link's tracking refer to the same carousel position.
 */
package com.elrefen.explore.content.ui.viewmodel.factory.cards

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.MediaData
import com.elrefen.explore.content.ui.viewmodel.BumperFeaturedCardViewModel
import com.elrefen.explore.content.ui.viewmodel.BumperViewModel
import com.elrefen.explore.content.ui.viewmodel.Divider
import com.elrefen.explore.content.ui.viewmodel.FeaturedCardViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageFeaturedCardViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelIdFactory
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import com.elrefen.explore.video.ExploreVideoOrchestrator
import com.elrefen.explore.video.VideoStreamSelector
import javax.inject.Inject

/**
 * A featured carousel card: a bumper video card when its media is a bumper with a playable
 * stream, otherwise an image card (the same rule as banners). Its link, if any, acts at the card's
 * position.
 */
class FeaturedCardViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val imageLoader: ImageLoader,
    private val videoOrchestrator: ExploreVideoOrchestrator,
    private val streamSelector: VideoStreamSelector
) {
    /**
     * thereAreCardsWithLinks is passed unchanged to whichever card view model is built; it
     * describes the carousel as a whole rather than this card, so callers must work it out over
     * all cards before building any of them.
     */
    fun create(
        card: CardData.CarouselCardData.FeaturedCardData,
        thereAreCardsWithLinks: Boolean,
        index: Int,
        context: ModuleContext?
    ): FeaturedCardViewModel {
        val id = viewModelIdFactory.createId(card.id)
        val clickAction = clickExploreActionFactory.createCardAction(card, index, context)
        val viewAction = displayExploreActionFactory.createCardAction(card, index, context)
        // A card without a link gets null, which both card view models accept; the link's id comes
        // from the link's own id, not the card's.
        val link = card.link?.let {
            LinkViewModel(
                id = viewModelIdFactory.createId(it.id),
                divider = Divider.NONE,
                text = it.text,
                clickAction = clickExploreActionFactory.createLinkAction(it, index, context),
                viewAction = displayExploreActionFactory.createLinkAction(it, index, context)
            )
        }
        // Built before the branch because both outcomes use it: the bumper card shows it through
        // BumperViewModel, the image card shows it directly.
        val image = ImageViewModel(imageLoader, card.image.url, card.image.alt)
        val bumper = card.media as? MediaData.BumperData
        // The second argument to selectStream is null. When the media is not a bumper, the let
        // block is skipped and stream stays null. For example, media of another type, or a bumper
        // whose streams yield no selection, both end in an image card.
        val stream = bumper?.let { streamSelector.selectStream(it.streams, null) }
        // Both null checks let the compiler treat bumper and stream as non-null inside the branch,
        // where bumper.autoLoop and stream.url are read.
        return if (bumper != null && stream != null) {
            BumperFeaturedCardViewModel(
                id, clickAction, viewAction, card.tag, card.title, card.secondaryTitle, card.body, link,
                thereAreCardsWithLinks, BumperViewModel(image, videoOrchestrator, stream.url, bumper.autoLoop)
            )
        } else {
            ImageFeaturedCardViewModel(
                id, clickAction, viewAction, card.tag, card.title, card.secondaryTitle, card.body, link,
                thereAreCardsWithLinks, image
            )
        }
    }
}

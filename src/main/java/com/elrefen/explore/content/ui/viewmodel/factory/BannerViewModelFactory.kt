/*
 * Turns one banner module into a flat list of item view models: one banner row for its image card,
 * followed by one link row per link. The card's media decides the banner variant. A video bumper
 * is used only when a playable stream is found; otherwise a still image is shown. Both variants
 * share the same id, divider, click action and display action. Dividers are chosen so that the
 * last row of the module, which is the banner itself when there are no links, carries the closing
 * MODULE divider.
 */
package com.elrefen.explore.content.ui.viewmodel.factory

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.explore.content.repository.MediaData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel
import com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel
import com.elrefen.explore.content.ui.viewmodel.BumperViewModel
import com.elrefen.explore.content.ui.viewmodel.Divider
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import com.elrefen.explore.video.ExploreVideoOrchestrator
import com.elrefen.explore.video.VideoStreamSelector
import javax.inject.Inject

class BannerViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val imageLoader: ImageLoader,
    private val videoOrchestrator: ExploreVideoOrchestrator,
    private val streamSelector: VideoStreamSelector
) {
    fun createBannerViewModels(
        data: ModuleData.BannerData,
        context: ModuleContext?
    ): List<ExploreItemViewModel> {
        // A card is a precondition here. A banner whose imageCard is null throws
        // IllegalArgumentException, and ViewModelFactory does not catch it, so the whole page
        // build fails.
        val card = data.imageCard ?: throw IllegalArgumentException("Banner $data should have a card at this point")
        val cardViewModelId = viewModelIdFactory.createId(card.id)

        // The banner closes the module only when no link rows follow it. When links follow, the
        // last link carries the MODULE divider and the banner gets NONE.
        val dividerStyle = if (data.links.isEmpty()) Divider.MODULE else Divider.NONE
        // The card is always reported at position 0, because a banner module holds exactly one
        // card.
        val clickAction = clickExploreActionFactory.createCardAction(card, 0, context)
        val lazyAction = displayExploreActionFactory.createCardAction(card, 0, context)
        val imageViewModel = ImageViewModel(imageLoader, card.image.url, card.image.alt)

        // A video is used only when the media is BumperData and the selector returns a stream for
        // it. Any other media, or a null from selectStream, falls back to the image banner.
        val bumperStream = (card.media as? MediaData.BumperData)?.let {
            streamSelector.selectStream(it.streams, null)
        }
        val bannerViewModel = if (bumperStream != null) {
            // The cast of card.media below cannot fail, because bumperStream is non-null only when
            // the media is BumperData.
            BumperBannerViewModel(
                id = cardViewModelId,
                divider = dividerStyle,
                clickAction = clickAction,
                viewAction = lazyAction,
                bumper = BumperViewModel(
                    imageViewModel,
                    videoOrchestrator,
                    bumperStream.url,
                    (card.media as MediaData.BumperData).autoLoop
                )
            )
        } else {
            ImageBannerViewModel(
                id = cardViewModelId,
                divider = dividerStyle,
                clickAction = clickAction,
                viewAction = lazyAction,
                image = imageViewModel
            )
        }

        // Example with three links: indices 0 and 1 get PARTIAL, and index 2 (lastIndex) gets
        // MODULE, so the last link closes the module.
        val linkVMList = data.links.mapIndexed { index, link ->
            val itemDivider = if (index < data.links.lastIndex) Divider.PARTIAL else Divider.MODULE
            BannerLinkViewModel(
                id = viewModelIdFactory.createId(link.id),
                divider = itemDivider,
                text = link.text,
                clickAction = clickExploreActionFactory.createLinkAction(link, index, context),
                viewAction = displayExploreActionFactory.createLinkAction(link, index, context)
            )
        }

        // The banner always comes first, so the result holds links.size + 1 items.
        return listOf(bannerViewModel) + linkVMList
    }
}

/*
 * Builds the rows of a tariff list module: an optional section title, one tariff row per card and
 * one link row per link, in that order. Every card is cast to TariffCardData, and every tariff
 * image gets the tariff corner-radius dimension. Dividers depend on each row's position and on
 * whether links follow, so the last row of the module, whether a tariff or a link, carries the
 * MODULE divider.
 */
package com.elrefen.explore.content.ui.viewmodel.factory

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.explore.R
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.LinkData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.ui.viewmodel.Divider
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel
import com.elrefen.explore.content.ui.viewmodel.TariffViewModel
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import javax.inject.Inject

class TariffListViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val imageLoader: ImageLoader
) {
    fun createTariffListViewModels(
        data: ModuleData.TariffsListData,
        context: ModuleContext?
    ): List<ExploreItemViewModel> {
        val title = data.title
        // A title row is added only when the title is non-null.
        val titleVMList = if (title == null) {
            emptyList()
        } else {
            listOf(SectionTitleViewModel(viewModelIdFactory.createId(title), title))
        }
        val tariffList = data.cards.mapIndexed { index, item ->
            val card = item as CardData.TariffCardData
            // Example with three cards and two links: cards 0 and 1 get PARTIAL, and card 2 gets
            // FULL because links follow. The links then get PARTIAL and MODULE. With no links,
            // card 2 would get MODULE instead.
            val divider = when {
                index < data.cards.lastIndex -> Divider.PARTIAL
                data.links.isNotEmpty() -> Divider.FULL
                else -> Divider.MODULE
            }
            // index is the card's position within this tariff list and is used for both the click
            // action and the display action.
            TariffViewModel(
                id = viewModelIdFactory.createId(card.id),
                divider = divider,
                image = ImageViewModel(
                    imageLoader = imageLoader,
                    url = card.image.url,
                    alt = card.image.alt,
                    cornerRadius = R.dimen.explore_tariff_image_corner_radius
                ),
                title = card.title,
                secondaryTitle = card.secondaryTitle,
                description = card.description,
                price = card.price,
                priceDescription = card.priceDescription,
                clickAction = clickExploreActionFactory.createCardAction(card, index, context),
                viewAction = displayExploreActionFactory.createCardAction(card, index, context)
            )
        }
        val linkVMList = data.links.mapIndexed { index, item ->
            val link = item as LinkData
            // PARTIAL between links and MODULE on the last, so the final link closes the module.
            val divider = if (index < data.links.lastIndex) Divider.PARTIAL else Divider.MODULE
            LinkViewModel(
                id = viewModelIdFactory.createId(link.id),
                divider = divider,
                text = link.text,
                clickAction = clickExploreActionFactory.createLinkAction(link, index, context),
                viewAction = displayExploreActionFactory.createLinkAction(link, index, context)
            )
        }
        // The result holds the title (zero or one item), all tariffs, then all links.
        return titleVMList + tariffList + linkVMList
    }
}

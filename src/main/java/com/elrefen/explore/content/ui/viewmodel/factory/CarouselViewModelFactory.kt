/*
 * Expands one carousel module into an optional section title, a single carousel item holding
 * per-card view models, and one link row per link. The carousel kind selects which card factory
 * builds the cards, and every card is cast to the card type of that kind. Title, carousel and
 * links are concatenated in that order. The divider choices make the final row the one that closes
 * the module. The module index passed in only affects whether a featured carousel at the top of
 * the page shows its title.
 */
package com.elrefen.explore.content.ui.viewmodel.factory

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.repository.ModuleData.CarouselData.FeaturedCarouselData
import com.elrefen.explore.content.repository.ModuleData.CarouselData.MediaCarouselData
import com.elrefen.explore.content.repository.ModuleData.CarouselData.ProductCarouselData
import com.elrefen.explore.content.ui.viewmodel.Divider
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.ui.viewmodel.FeaturedCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.LinkViewModel
import com.elrefen.explore.content.ui.viewmodel.MediaCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.ProductCarouselViewModel
import com.elrefen.explore.content.ui.viewmodel.SectionTitleViewModel
import com.elrefen.explore.content.ui.viewmodel.factory.cards.FeaturedCardViewModelFactory
import com.elrefen.explore.content.ui.viewmodel.factory.cards.MediaCardViewModelFactory
import com.elrefen.explore.content.ui.viewmodel.factory.cards.ProductCardViewModelFactory
import com.elrefen.explore.content.usecase.action.ClickExploreActionFactory
import com.elrefen.explore.content.usecase.action.DisplayExploreActionFactory
import com.elrefen.explore.tracking.ModuleContext
import javax.inject.Inject

class CarouselViewModelFactory @Inject constructor(
    private val viewModelIdFactory: ViewModelIdFactory,
    private val clickExploreActionFactory: ClickExploreActionFactory,
    private val displayExploreActionFactory: DisplayExploreActionFactory,
    private val featuredCardViewModelFactory: FeaturedCardViewModelFactory,
    private val mediaCardViewModelFactory: MediaCardViewModelFactory,
    private val productCardViewModelFactory: ProductCardViewModelFactory
) {
    fun createCarouselViewModels(
        data: ModuleData.CarouselData,
        index: Int,
        context: ModuleContext?
    ): List<ExploreItemViewModel> {
        val title = data.title
        // The title row is dropped when the title is null, and also for a featured carousel at
        // module index 0. For example, a titled FeaturedCarouselData at index 0 yields no title
        // row, while the same data at index 1 yields one.
        val isFirstFeaturedCarousel = data is FeaturedCarouselData && index == 0
        val titleViewModels: List<ExploreItemViewModel> = if (title == null || isFirstFeaturedCarousel) {
            emptyList()
        } else {
            listOf(SectionTitleViewModel(viewModelIdFactory.createId(title), title))
        }

        // This flag is computed once across all featured cards and passed to every featured card
        // view model, so if any single card has a link, each card is built knowing that. For
        // product and media carousels filterIsInstance finds nothing and the flag is false, but
        // only the featured branch reads it.
        val containsCardLink = data.cards
            .filterIsInstance<CardData.CarouselCardData.FeaturedCardData>()
            .any { it.link != null }
        // The carousel gets FULL when link rows follow it and MODULE when it is the last row of
        // the module.
        val carouselDivider = if (data.links.isEmpty()) Divider.MODULE else Divider.FULL

        // The carousel id is derived from the whole module data, unlike the title and link ids,
        // which come from a single string or id.
        val carouselViewModelId = viewModelIdFactory.createModuleId(data)
        // The when is exhaustive over the three carousel kinds, so there is no else branch. Each
        // branch casts every card to the type of its kind, and a card of any other type throws
        // ClassCastException.
        val carouselViewModel = when (data) {
            is FeaturedCarouselData -> {
                // cardIndex is the card's position inside this carousel. It is handed to the card
                // factory together with the module context.
                val vms = data.cards.mapIndexed { cardIndex, card ->
                    featuredCardViewModelFactory.create(
                        card as CardData.CarouselCardData.FeaturedCardData,
                        containsCardLink,
                        cardIndex,
                        context
                    )
                }
                FeaturedCarouselViewModel(carouselViewModelId, carouselDivider, vms)
            }
            is ProductCarouselData -> {
                val vms = data.cards.mapIndexed { cardIndex, card ->
                    productCardViewModelFactory.create(
                        card as CardData.CarouselCardData.ProductCardData,
                        cardIndex,
                        context
                    )
                }
                ProductCarouselViewModel(carouselViewModelId, carouselDivider, vms)
            }
            is MediaCarouselData -> {
                val vms = data.cards.mapIndexed { cardIndex, card ->
                    mediaCardViewModelFactory.create(
                        card as CardData.CarouselCardData.MediaCardData,
                        cardIndex,
                        context
                    )
                }
                MediaCarouselViewModel(carouselViewModelId, carouselDivider, vms)
            }
        }

        // Links follow the usual divider rule: PARTIAL between links and MODULE on the last. With
        // no links the list is empty, and the carousel's own MODULE divider closes the module.
        val linksVMList = data.links.mapIndexed { linkIndex, link ->
            val divider = if (linkIndex < data.links.lastIndex) Divider.PARTIAL else Divider.MODULE
            LinkViewModel(
                id = viewModelIdFactory.createId(link.id),
                divider = divider,
                text = link.text,
                clickAction = clickExploreActionFactory.createLinkAction(link, linkIndex, context),
                viewAction = displayExploreActionFactory.createLinkAction(link, linkIndex, context)
            )
        }

        // The result is ordered as the title (zero or one item), then the carousel (exactly one),
        // then the links.
        return titleViewModels + carouselViewModel + linksVMList
    }
}

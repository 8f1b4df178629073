/*
 * Removes content the app cannot handle: cards and links with an unknown action, featured cards
 * whose link has an unknown action, and modules of unknown kind. For each module, the cards and
 * links are collected into flat lists, filtered, and then used to rebuild a module of the same
 * type. Unknown modules are mapped to themselves and then removed by the final filter.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ModuleData
import javax.inject.Inject

class FilterSupportedModules @Inject constructor() {
    fun filterSupported(content: ContentData): ContentData {
        return content.copy(
            modules = content.modules.map { moduleData: ModuleData ->
                val cards = when (moduleData) {
                    is ModuleData.BannerData -> listOfNotNull(moduleData.imageCard)
                    is ModuleData.CarouselData -> moduleData.cards
                    is ModuleData.TariffsListData -> moduleData.cards
                    ModuleData.UnknownModuleData -> emptyList()
                }
                    .filter { it.action !is ActionData.UnknownActionData }
                    .filter {
                        // A featured card with no link passes this check, because a null action is
                        // not UnknownActionData.
                        when (it) {
                            is CardData.CarouselCardData.FeaturedCardData -> it.link?.action !is ActionData.UnknownActionData
                            else -> true
                        }
                    }

                val links = when (moduleData) {
                    is ModuleData.BannerData -> moduleData.links
                    is ModuleData.CarouselData -> moduleData.links
                    is ModuleData.TariffsListData -> moduleData.links
                    ModuleData.UnknownModuleData -> emptyList()
                }
                    .filter { it.action !is ActionData.UnknownActionData }

                // Each module is rebuilt from the filtered lists. A banner whose only card was
                // filtered out comes back with a null image card.
                when (moduleData) {
                    is ModuleData.BannerData -> moduleData.copy(
                        imageCard = cards.firstOrNull() as? CardData.ImageCardData,
                        links = links
                    )
                    is ModuleData.CarouselData.FeaturedCarouselData -> moduleData.copy(
                        cards = cards.castCards(),
                        links = links
                    )
                    is ModuleData.CarouselData.ProductCarouselData -> moduleData.copy(
                        cards = cards.castCards(),
                        links = links
                    )
                    is ModuleData.CarouselData.MediaCarouselData -> moduleData.copy(
                        cards = cards.castCards(),
                        links = links
                    )
                    is ModuleData.TariffsListData -> moduleData.copy(
                        cards = cards.castCards(),
                        links = links
                    )
                    // Unknown modules are returned as the same object, so the final filter can
                    // remove them by equality.
                    ModuleData.UnknownModuleData -> ModuleData.UnknownModuleData
                }
            }
                .filter { it != ModuleData.UnknownModuleData }
        )
    }

    /**
     * The cast is not checked. It relies on the filtered list holding only cards taken from the
     * same module, so the element type matches that module's card type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : CardData> List<CardData>.castCards(): List<T> = this as List<T>
}

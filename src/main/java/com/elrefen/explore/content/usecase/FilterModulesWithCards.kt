/*
 * Removes modules that would show nothing, which are carousels and tariff lists with no cards and
 * banners with no image card. Unknown modules are kept, and the remaining modules stay in their
 * original order.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ModuleData
import javax.inject.Inject

class FilterModulesWithCards @Inject constructor() {
    fun filterModules(content: ContentData): ContentData =
        content.copy(
            modules = content.modules.filter { moduleData ->
                when (moduleData) {
                    is ModuleData.CarouselData -> moduleData.cards.isNotEmpty()
                    is ModuleData.TariffsListData -> moduleData.cards.isNotEmpty()
                    is ModuleData.BannerData -> moduleData.imageCard != null
                    is ModuleData.UnknownModuleData -> true
                }
            }
        )
}

/*
 * Turns a whole page of content into one flat list of item view models. For each module it builds
 * a tracking context from the module and its position, dispatches the module to the factory for
 * its kind, and flattens the per-module lists in module order.
 */
package com.elrefen.explore.content.ui.viewmodel.factory

import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.explore.content.usecase.ModuleContextBuilder
import javax.inject.Inject

class ViewModelFactory @Inject constructor(
    private val bannerViewModelFactory: BannerViewModelFactory,
    private val carouselViewModelFactory: CarouselViewModelFactory,
    private val tariffListViewModelFactory: TariffListViewModelFactory,
    private val moduleContextBuilder: ModuleContextBuilder
) {
    fun createViewModels(
        content: ContentData
    ): List<ExploreItemViewModel> {
        // index is the module's position in content.modules. It goes into the module context and,
        // for carousels only, decides whether a leading featured carousel shows its title.
        return content.modules.mapIndexed { index, data ->
            val context = moduleContextBuilder.build(data, index)
            // UnknownModuleData throws IllegalStateException. Exceptions from the factories, such
            // as a banner without a card, propagate too, so one bad module fails the whole page
            // rather than being skipped.
            when (data) {
                is ModuleData.BannerData -> bannerViewModelFactory.createBannerViewModels(data, context)
                is ModuleData.TariffsListData -> tariffListViewModelFactory.createTariffListViewModels(data, context)
                is ModuleData.CarouselData -> carouselViewModelFactory.createCarouselViewModels(data, index, context)
                is ModuleData.UnknownModuleData -> throw IllegalStateException()
            }
        }.flatten()
    }
}

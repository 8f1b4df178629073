package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.tracking.ModuleContext
import javax.inject.Inject

/** Builds the tracking context of the module at index (0-based) of the explore content. */
class ModuleContextBuilder @Inject constructor() {

    /** Unknown modules have no name, so no context. */
    fun build(module: ModuleData, index: Int): ModuleContext? {
        val name = when (module) {
            is ModuleData.BannerData -> module.name
            is ModuleData.CarouselData -> module.name
            is ModuleData.TariffsListData -> module.name
            is ModuleData.UnknownModuleData -> return null
        }
        return ModuleContext(name, index + 1)
    }
}

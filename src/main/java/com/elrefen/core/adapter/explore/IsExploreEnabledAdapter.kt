package com.elrefen.core.adapter.explore

import com.elrefen.core.navigation.domain.Section
import com.elrefen.explore.content.usecase.IsExploreEnabled
import com.elrefen.messenger.BuildConfig
import javax.inject.Inject

/**
 * Explore is enabled when the build's sections include it.
 */
class IsExploreEnabledAdapter @Inject constructor() : IsExploreEnabled {
    override fun invoke(): Boolean = BuildConfig.sections.contains(Section.EXPLORE)
}

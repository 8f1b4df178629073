/*
 * Returns the main navigation sections as a new list copied from the build configuration's section
 * array.
 */
package com.elrefen.core.navigation.model.provider

import com.elrefen.core.navigation.domain.Section
import com.elrefen.messenger.BuildConfig
import javax.inject.Inject

open class NavigationItemsProvider @Inject constructor() {

    open fun getMainNavigationSections(): List<Section> = BuildConfig.sections.toList()
}

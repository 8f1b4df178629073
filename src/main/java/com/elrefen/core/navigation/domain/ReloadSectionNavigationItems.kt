/*
 * Use case that recomputes the available sections and publishes the updated state.
 */
package com.elrefen.core.navigation.domain

import javax.inject.Inject

open class ReloadSectionNavigationItems @Inject constructor(private val sectionNavigationBusinessLogic: SectionNavigationBusinessLogic) {

    open fun reloadItems() {
        sectionNavigationBusinessLogic.reloadSectionItems()
    }
}

/*
 * Use case that deletes the stored navigation state and clears the user-selection flag.
 */
package com.elrefen.core.navigation.domain

import javax.inject.Inject

open class ResetMainNavigation @Inject constructor(private val sectionNavigationBusinessLogic: SectionNavigationBusinessLogic) {

    open fun resetItems() {
        sectionNavigationBusinessLogic.resetMainNavigation()
    }
}

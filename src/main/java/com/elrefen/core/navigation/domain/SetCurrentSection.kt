/*
 * Use case for a user's section choice; it marks the choice so later initial-section requests no
 * longer change it.
 */
package com.elrefen.core.navigation.domain

import javax.inject.Inject

open class SetCurrentSection @Inject constructor(private val sectionNavigationBusinessLogic: SectionNavigationBusinessLogic) {

    open fun setCurrentSection(section: Section) {
        sectionNavigationBusinessLogic.setCurrentSection(section)
    }
}

/*
 * Use case that records the initial section and applies it only while the user has not chosen one.
 */
package com.elrefen.core.navigation.domain

import javax.inject.Inject

open class SetInitialSectionIfNeeded @Inject constructor(private val sectionNavigationBusinessLogic: SectionNavigationBusinessLogic) {

    open fun setInitialSectionIfNeeded(section: Section) {
        sectionNavigationBusinessLogic.setInitialSection(section)
    }
}

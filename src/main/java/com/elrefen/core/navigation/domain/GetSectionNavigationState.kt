/*
 * Use case that loads or creates the navigation state and then hands back the shared state stream.
 */
package com.elrefen.core.navigation.domain

import io.reactivex.Observable

import javax.inject.Inject

open class GetSectionNavigationState @Inject constructor(private val sectionNavigationBusinessLogic: SectionNavigationBusinessLogic) {

    open fun getSectionNavigationState(): Observable<SectionNavigationState> =
            sectionNavigationBusinessLogic.prepareDefaultInitialState()
}

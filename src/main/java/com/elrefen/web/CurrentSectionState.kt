package com.elrefen.web

import javax.inject.Inject
import javax.inject.Singleton

/** Which of the configured web sections (WebConfiguration.sectionUrls) is selected now. */
@Singleton
class CurrentSectionState @Inject constructor() {
    private var selectedSectionIndex = 0

    fun getSelectedSectionIndex(): Int = selectedSectionIndex

    fun setSelectedSectionIndex(index: Int) {
        selectedSectionIndex = index
    }
}

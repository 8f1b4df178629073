package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ContentRepository
import javax.inject.Inject

/**
 * Removes the stored explore content and drops the shown one, so the next refresh starts anew.
 */
class ClearExploreCache @Inject constructor(
    private val contentRepository: ContentRepository,
    private val contentBusinessLogic: ContentBusinessLogic
) {

    fun clear() {
        contentRepository.clearCache()
        contentBusinessLogic.clearContent()
    }
}

package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentRepository
import javax.inject.Inject

/**
 * Removes a card merging the cache status with the current UI status
 */
class RemoveCard @Inject constructor(
    private val repository: ContentRepository,
    private val businessLogic: ContentBusinessLogic
) {
    fun removeCard(card: CardData) {
        // Saved first so the cached content read next already reflects the removed card.
        repository.saveCard(card)
        // Get the last updated content status
        val content = repository.getCachedContent()
        // Update the displayed content data
        if (content != null) {
            businessLogic.updateContent(content)
        } else {
            // With nothing cached there is nothing to show, so it is reported as a content error.
            businessLogic.onContentError()
        }
    }
}

package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ContentData

/**
 * What the explore feed shows: the filtered content, or an error when there is none.
 */
sealed class ContentStatus {
    data class Content(val content: ContentData) : ContentStatus()
    object Error : ContentStatus()
}

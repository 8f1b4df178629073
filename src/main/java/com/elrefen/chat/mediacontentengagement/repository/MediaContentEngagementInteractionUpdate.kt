/*
 * Pairs a saved interaction with its conversation id so the repository's shared update stream can
 * be filtered per conversation.
 */
package com.elrefen.chat.mediacontentengagement.repository

import com.elrefen.chat.mediacontentengagement.storage.MediaContentEngagementInteractionDO

internal data class MediaContentEngagementInteractionUpdate(
    val conversationId: String,
    val interaction: MediaContentEngagementInteractionDO
)

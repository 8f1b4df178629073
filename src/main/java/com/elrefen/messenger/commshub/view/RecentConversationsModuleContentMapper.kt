/*
 * Performs the same conversion as the pinned mapper but for recent conversations, producing a
 * RecentConversationsModulePresentationModel whose arguments are given by position rather than by
 * name.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.commsmodules.RecentConversationsModuleContent
import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewPresentationModelMapper
import javax.inject.Inject

class RecentConversationsModuleContentMapper @Inject constructor(
    private val conversationPreviewPresentationModelMapper: ConversationPreviewPresentationModelMapper
) {
    fun toPresentationModel(
        title: CommsModuleTitle,
        content: RecentConversationsModuleContent
    ) = RecentConversationsModulePresentationModel(
        title,
        conversationPreviewPresentationModelMapper
            .map(content.conversations)
            .toList()
    )
}

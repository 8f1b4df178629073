/*
 * Wraps pinned conversations content and a title into a
 * PinnedConversationsModulePresentationModel, mapping each conversation through the shared preview
 * mapper.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.commsmodules.PinnedConversationsModuleContent
import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewPresentationModelMapper
import javax.inject.Inject

class PinnedConversationsModuleContentMapper @Inject constructor(
    private val conversationPreviewPresentationModelMapper: ConversationPreviewPresentationModelMapper
) {
    fun toPresentationModel(
        title: CommsModuleTitle,
        content: PinnedConversationsModuleContent
    ) = PinnedConversationsModulePresentationModel(
        title = title,
        conversations = conversationPreviewPresentationModelMapper
            .map(content.conversations)
            .toList()
    )
}

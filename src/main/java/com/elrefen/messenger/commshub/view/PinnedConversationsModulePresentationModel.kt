/*
 * A list item that carries a title, passed on to the base class, and the pinned conversation
 * previews.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel

class PinnedConversationsModulePresentationModel(
    title: CommsModuleTitle,
    val conversations: List<ConversationPreviewPresentationModel>
) : CommsModuleContentPresentationModel(title)

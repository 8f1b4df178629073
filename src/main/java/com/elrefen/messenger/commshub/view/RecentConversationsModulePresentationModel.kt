/*
 * Holds a recent-conversations module: a title passed to the base content model, plus its
 * conversation previews.
 */
package com.elrefen.messenger.commshub.view

import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel

class RecentConversationsModulePresentationModel(
    title: CommsModuleTitle,
    val conversations: List<ConversationPreviewPresentationModel>
) : CommsModuleContentPresentationModel(title)

package com.elrefen.commsmodules

import com.elrefen.chat.data.domain.ConversationPreview

/** Wraps the previews GetPinnedConversationsModuleContent kept (the pinned ones) as its module content. */
fun toPinnedConversationsModuleContent(conversations: List<ConversationPreview>): CommsModuleContent =
    PinnedConversationsModuleContent(conversations)

/** Wraps the previews GetRecentConversationsModuleContent kept (the not pinned ones) as its module content. */
fun toRecentConversationsModuleContent(conversations: List<ConversationPreview>): CommsModuleContent =
    RecentConversationsModuleContent(conversations)

/*
 * Base for module contents that carry a list of conversation previews.
 */
package com.elrefen.commsmodules

import com.elrefen.chat.data.domain.ConversationPreview

sealed class ConversationsModuleContent(val conversations: List<ConversationPreview>) :
    CommsModuleContent()

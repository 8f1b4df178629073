/*
 * Provides the support conversation's title, or null when there is none.
 */
package com.elrefen.chat.conversation.mapper

interface GetSupportConversationTitle {
    fun getConversationTitle(): String?
}

package com.elrefen.support.chat.data

import javax.inject.Inject

/**
 * Supplies SupportChatRepository with the data a new support conversation starts from; its members
 * come with the start-conversation flow (StartSupportChatConversation, still out).
 */
open class SupportChatDataProvider @Inject constructor()

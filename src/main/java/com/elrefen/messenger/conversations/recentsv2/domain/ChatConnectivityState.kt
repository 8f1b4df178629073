package com.elrefen.messenger.conversations.recentsv2.domain

/**
 * Whether the chat is online, as GetChatConnectivityState emits it.
 */
enum class ChatConnectivityState {
    ONLINE,
    OFFLINE
}

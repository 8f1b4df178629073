package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser

/**
 * Why the messages of a chat notification could not be parsed.
 */
enum class ChatMessageNotificationMessagesParserError {
    UNKNOWN
}

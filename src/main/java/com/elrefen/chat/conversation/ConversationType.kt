/*
 * Numeric kind codes that match the id prefixes ConversationId checks.
 */
package com.elrefen.chat.conversation

enum class ConversationType(val type: Int) {
    INDIVIDUAL(0),
    GROUP(1),
    ALPHANUMERIC(9),
    SUPPORT_CHAT(7),
    MSISDN(6)
}

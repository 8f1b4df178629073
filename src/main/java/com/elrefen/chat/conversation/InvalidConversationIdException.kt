/*
 * Exception whose message carries the rejected conversation id value.
 */
package com.elrefen.chat.conversation

class InvalidConversationIdException(value: String?) : Exception("Invalid conversation id: $value")

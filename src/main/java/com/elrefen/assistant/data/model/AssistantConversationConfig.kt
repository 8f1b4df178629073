/*
 * Holds the token and aura id used to set up a conversation.
 */
package com.elrefen.assistant.data.model

data class AssistantConversationConfig(val token: String, val auraId: String)

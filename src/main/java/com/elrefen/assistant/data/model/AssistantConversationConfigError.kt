/*
 * Exception type whose message describes a failed conversation configuration.
 */
package com.elrefen.assistant.data.model

class AssistantConversationConfigError(override val message: String) : Exception(message)

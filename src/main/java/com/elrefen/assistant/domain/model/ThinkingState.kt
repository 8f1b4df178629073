/*
 * Object AssistantState with no properties; a single instance is shared everywhere.
 */
package com.elrefen.assistant.domain.model

object ThinkingState : AssistantState()

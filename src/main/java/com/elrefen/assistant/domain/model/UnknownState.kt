/*
 * Singleton AssistantState holding nothing; matched by type in when-expressions over
 * AssistantState.
 */
package com.elrefen.assistant.domain.model

object UnknownState : AssistantState()

/*
 * Singleton AssistantState carrying no data; compared by identity, not fields.
 */
package com.elrefen.assistant.domain.model

object ListeningState : AssistantState()

/*
 * Singleton AssistantState with no data; one shared instance serves every use.
 */
package com.elrefen.assistant.domain.model

object DiscoverabilityState : AssistantState()

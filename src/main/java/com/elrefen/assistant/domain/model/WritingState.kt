/*
 * Property-free singleton AssistantState; all uses share this one instance.
 */
package com.elrefen.assistant.domain.model

object WritingState : AssistantState()

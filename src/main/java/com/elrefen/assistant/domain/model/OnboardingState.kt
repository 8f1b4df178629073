/*
 * Data-free singleton AssistantState; every reference points to the same object.
 */
package com.elrefen.assistant.domain.model

object OnboardingState : AssistantState()

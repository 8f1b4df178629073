/*
 * Declares one singleton AssistantStateData per assistant state, each passing its own name string
 * to the base constructor; being objects, they can be compared by identity.
 */
package com.elrefen.assistant.data.model

object DiscoverabilityStateData : AssistantStateData("discoverability")

object ListeningStateData : AssistantStateData("listening")

object ThinkingStateData : AssistantStateData("thinking")

object WritingStateData : AssistantStateData("writing")

object OnboardingStateData : AssistantStateData("onboarding")

object UnknownStateData : AssistantStateData("unknown")

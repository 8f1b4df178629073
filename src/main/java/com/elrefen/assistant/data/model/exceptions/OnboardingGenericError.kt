/*
 * AssistantError of type OnboardingGeneric, whose message takes its default when omitted.
 */
package com.elrefen.assistant.data.model.exceptions

class OnboardingGenericError @JvmOverloads constructor(message: String = "Onboarding error") :
        AssistantError(AssistantError.AssistantExceptionType.OnboardingGeneric, message)

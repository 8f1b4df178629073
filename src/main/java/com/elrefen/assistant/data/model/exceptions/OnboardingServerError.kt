/*
 * AssistantError of type OnboardingServerError, passing no throwable, so getCause returns null.
 */
package com.elrefen.assistant.data.model.exceptions

class OnboardingServerError @JvmOverloads constructor(message: String = "Onboarding server error") :
        AssistantError(AssistantError.AssistantExceptionType.OnboardingServerError, message)

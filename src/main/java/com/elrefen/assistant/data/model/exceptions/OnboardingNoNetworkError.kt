/*
 * AssistantError of type OnboardingNoNetwork; Java can construct it without arguments too.
 */
package com.elrefen.assistant.data.model.exceptions

class OnboardingNoNetworkError @JvmOverloads constructor(message: String = "Onboarding without network") :
        AssistantError(AssistantError.AssistantExceptionType.OnboardingNoNetwork, message)

/*
 * AssistantError of type DiscoverabilityNoNetwork; Java callers may also use the no-argument
 * constructor.
 */
package com.elrefen.assistant.data.model.exceptions

class DiscoverabilityNoNetworkError @JvmOverloads constructor(message: String = "Discoverability without network") :
        AssistantError(AssistantError.AssistantExceptionType.DiscoverabilityNoNetwork, message)

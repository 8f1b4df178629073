/*
 * AssistantError of type DiscoverabilityGeneric, with an optional message and no cause.
 */
package com.elrefen.assistant.data.model.exceptions

class DiscoverabilityGenericError @JvmOverloads constructor(message: String = "Discoverability error") :
        AssistantError(AssistantError.AssistantExceptionType.DiscoverabilityGeneric, message)

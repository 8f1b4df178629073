/*
 * AssistantError of type Resources; no throwable is passed, so its cause is null.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantResourcesError @JvmOverloads constructor(message: String = "Resources error") :
        AssistantError(AssistantError.AssistantExceptionType.Resources, message)

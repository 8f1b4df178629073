package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData

/** The bot's answer to a GetDiscoverabilityElementsRequest: the suggestion area. */
class AssistantDiscoverabilityResponse(val rootElement: DiscoverabilityRootElementData) : AssistantResponse() {
    override val texts: List<String>
        get() = listOf(rootElement.greeting)
}

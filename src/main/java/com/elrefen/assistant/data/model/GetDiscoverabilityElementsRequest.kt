package com.elrefen.assistant.data.model

/** Asks the bot for the discoverability elements (categories and suggestions). */
class GetDiscoverabilityElementsRequest : AssistantRequest(REQUEST, Type.INTERNALREQUEST, false) {
    companion object {
        const val REQUEST = "get_discoverability_elements"
    }
}

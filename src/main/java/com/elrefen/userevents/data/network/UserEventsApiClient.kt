package com.elrefen.userevents.data.network

/** Sends a user event, by its event name, to the backend API. */
interface UserEventsApiClient {
    fun sendEvent(event: String)
}

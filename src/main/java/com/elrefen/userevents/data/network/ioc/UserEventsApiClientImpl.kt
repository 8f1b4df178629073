/*
 * Implements the event client by wrapping each event name in a SendUserEventRequest and handing it
 * to the Neo request call, returning nothing.
 */
package com.elrefen.userevents.data.network.ioc

import com.elrefen.neo.core.Neo
import com.elrefen.userevents.data.network.SendUserEventRequest
import com.elrefen.userevents.data.network.UserEventsApiClient
import javax.inject.Inject

class UserEventsApiClientImpl @Inject constructor(private val neo: Neo) : UserEventsApiClient {

    override fun sendEvent(event: String) {
        neo.request(SendUserEventRequest(event))
    }
}

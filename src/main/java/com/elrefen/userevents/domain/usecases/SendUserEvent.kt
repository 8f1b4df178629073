/*
 * Forwards user events, either as structured events or as bare names, straight to the injected
 * repository without any transformation.
 */
package com.elrefen.userevents.domain.usecases

import com.elrefen.userevents.data.UserEventRepository
import com.elrefen.userevents.domain.UserEvents

import javax.inject.Inject

class SendUserEvent @Inject constructor(private var eventRepository: UserEventRepository) {
    fun sendEvent(event: UserEvents) {
        eventRepository.sendUserEvent(event)
    }

    fun sendEventName(event: String) {
        eventRepository.sendEventName(event)
    }
}

/*
 * A LoginTask that reports the ACTIVITY user event each time it is executed, and shouldExecute
 * returns true unconditionally.
 */
package com.elrefen.messenger.login.task

import com.elrefen.userevents.domain.UserEvents
import com.elrefen.userevents.domain.usecases.SendUserEvent
import javax.inject.Inject

class UserActivityTask @Inject constructor(var sendUserEvent: SendUserEvent) : LoginTask {

    override fun execute() {
        sendUserEvent.sendEvent(UserEvents.ACTIVITY)
    }

    override fun shouldExecute(): Boolean {
        return true
    }
}

/*
 * Sends a screen-seen event each time the app process comes to the foreground, through a listener
 * added to the process lifecycle by start and removed by stop.
 */
package com.elrefen.userevents.domain

import androidx.lifecycle.ProcessLifecycleOwner
import com.elrefen.lifecycle.AppToForegroundListener
import com.elrefen.userevents.domain.usecases.SendUserEvent
import javax.inject.Inject

open class UserEventLifecycleObserver @Inject constructor(
    private val sendUserEvent: SendUserEvent
) {

    /**
     * One listener instance is kept so stop removes the same object that start added.
     */
    private val appToForegroundListener: AppToForegroundListener = AppToForegroundListener {
        sendUserEvent.sendEvent(
            UserEvents.ACTIVITY
        )
    }

    open fun start() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appToForegroundListener)
    }

    open fun stop() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appToForegroundListener)
    }
}

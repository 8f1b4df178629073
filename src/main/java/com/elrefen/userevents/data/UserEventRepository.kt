/*
 * Sends user events to the API, throttling the screen-seen event: it goes out only when enabled in
 * storage and after the inactivity time has passed since the last send, whose time is then stored.
 * Other events and raw names are sent at once.
 */
package com.elrefen.userevents.data

import com.elrefen.userevents.data.network.UserEventsApiClient
import com.elrefen.userevents.data.storage.UserEventStorage
import com.elrefen.userevents.data.tweak.GetTweakUserInactivityTime
import com.elrefen.userevents.domain.UserEvents
import javax.inject.Inject

open class UserEventRepository @Inject constructor(
        private val apiClient: UserEventsApiClient,
        private val userEventStorage: UserEventStorage,
        private val inactivityTimeTweak: GetTweakUserInactivityTime) {

    open fun sendUserEvent(userEvents: UserEvents) {
        when (userEvents) {
            UserEvents.ACTIVITY -> {
                if (userEventStorage.isScreenSeenEnabled()) {
                    val lastUserEventTime = userEventStorage.getLastActivityTime()
                    val nowMillis = System.currentTimeMillis()
                    // Example: with the one-day default, a last send at 1,000 ms and now at
                    // 86,400,500 ms differ by 86,399,500, not above 86,400,000, so nothing is
                    // sent; a stored 0 lets the first check pass.
                    if ((nowMillis - lastUserEventTime) > inactivityTimeTweak.getInactivityTime()) {
                        apiClient.sendEvent(userEvents.eventName)
                        userEventStorage.setLastActivityTime(nowMillis)
                    }
                }
            }
            else -> apiClient.sendEvent(userEvents.eventName)
        }
    }

    open fun sendEventName(eventName: String) {
        apiClient.sendEvent(eventName)
    }

    open fun setScreenSeenEnabled(enabled: Boolean) {
        userEventStorage.setScreenSeenEnabled(enabled)
    }
}

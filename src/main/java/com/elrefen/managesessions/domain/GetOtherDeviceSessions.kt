/*
 * Fetches the sessions through the repository's filter called with no arguments, then maps each
 * DeviceSessionData to a DeviceSession, turning deviceKind into a DeviceType and the lastUse
 * millis into a Date.
 */
package com.elrefen.managesessions.domain

import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.managesessions.data.DeviceSessionData
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.storage.FilterableRepository
import javax.inject.Inject

/** The account's sessions on other devices, as the API lists them now. */
class GetOtherDeviceSessions @Inject constructor(
        private val repository: FilterableRepository<DeviceSessionData, ManageSessionError, Unit>) {

    fun execute(): Promise<Collection<DeviceSession>, ManageSessionError, Unit> =
            repository.filter().map { sessions -> sessions.map { it.toDeviceSession() } }
}

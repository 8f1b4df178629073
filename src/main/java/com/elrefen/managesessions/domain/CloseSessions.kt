/*
 * Closes sessions by turning each DeviceSession back into DeviceSessionData and asking the
 * repository to delete the whole list in one call.
 */
package com.elrefen.managesessions.domain

import com.elrefen.deferred.Promise
import com.elrefen.managesessions.data.DeviceSessionData
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.storage.FilterableRepository
import javax.inject.Inject

/** Closes the given sessions (on their devices the account is logged out). */
class CloseSessions @Inject constructor(
        private val repository: FilterableRepository<DeviceSessionData, ManageSessionError, Unit>) {

    /**
     * Returns the repository's promise as it is; failures arrive as ManageSessionError.
     */
    fun closeSessions(sessions: Collection<DeviceSession>): Promise<Unit, ManageSessionError, Unit> =
            repository.delete(sessions.map { it.toDeviceSessionData() })
}

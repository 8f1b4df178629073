/*
 * Backs session storage with network calls: get and delete each send a request through neo and map
 * its result, error and progress into session types, while add sends nothing.
 */
package com.elrefen.managesessions.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.managesessions.data.ManageSessionError
import com.elrefen.neo.core.Neo
import com.elrefen.storage.FilterableStorage
import javax.inject.Inject

class ApiClientOtherDeviceSessionStorage @Inject constructor(
    private val deferredFactory: DeferredFactory,
    private val neo: Neo
) : FilterableStorage<DeviceSessionDTO, ManageSessionError, Unit> {

    /**
     * The filter is ignored. The reply's sessions, its error and its completion are each mapped
     * through the member references shown, on the Computation executor.
     */
    override fun get(filter: Unit?): Promise<Collection<DeviceSessionDTO>, ManageSessionError, Unit> =
        MediaSessionCompat.map(
            neo.send(GetOtherSessionRequest()),
            PromiseScheduler.Executor.Computation,
            GetOtherSessionResult::otherSessionsResult,
            ApiClientError::otherSessionsError,
            ApiClientProgress::otherSessionsDone
        )

    /**
     * Only the ids of the given sessions are sent, all in one close request. Mapping runs on the
     * Immediate executor rather than Computation.
     */
    override fun delete(elements: Collection<DeviceSessionDTO>): Promise<Unit, ManageSessionError, Unit> =
        MediaSessionCompat.map(
            neo.send(CloseOtherSessionRequest(elements.map { it.id }.toList())),
            PromiseScheduler.Executor.Immediate,
            CloseOtherSessionResult::closeSessionsResult,
            ApiClientError::closeSessionsError,
            ApiClientProgress::closeSessionsDone
        )

    // Nothing is sent; resolves at once
    override fun add(elements: Collection<DeviceSessionDTO>): Promise<Unit, ManageSessionError, Unit> =
        deferredFactory.build<Unit, ManageSessionError, Unit>().resolve(Unit)
}

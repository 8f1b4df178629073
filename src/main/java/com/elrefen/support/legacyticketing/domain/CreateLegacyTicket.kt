/*
 * Creates a legacy support ticket from a free-text description. It uses the category key that
 * SetLegacyCategorySelected cached in the repository, and it adds the device model.
 */
package com.elrefen.support.legacyticketing.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.android.GetDeviceModel
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import javax.inject.Inject

class CreateLegacyTicket @Inject constructor(private val repository: LegacyTicketingRepository,
                                             private val deferredFactory: DeferredFactory,
                                             private val getDeviceModel: GetDeviceModel) {
    /**
     * The cached key must be set before this call. When the key is null, the repository is not
     * called, and the caller gets the promise that rejectedPromise builds with
     * CategoryNotSelectedError.
     */
    fun createTicket(description: String): Promise<Unit, LegacyTicketingError, Unit> = repository.getCachedLegacyTicketKey()?.let {
        repository.createLegacyTicket(it, description, getDeviceModel.invoke())
    }
            ?: MediaSessionCompat.rejectedPromise(deferredFactory, LegacyTicketingError.CategoryNotSelectedError)
}

/*
 * Serves legacy ticketing data through a read-through cache: categories and the can-open flag come
 * from LegacyTicketingStorage when it holds a non-null value, and from LegacyTicketingApiClient
 * otherwise. Each fetch builds its own deferred and writes storage before resolving it, so
 * callers' done callbacks already see the stored value. Ticket creation and the ticket key go
 * straight to the client or to storage.
 */
package com.elrefen.support.legacyticketing.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.support.legacyticketing.data.api.LegacyTicketingApiClient
import com.elrefen.support.legacyticketing.domain.LegacyTicketingError
import javax.inject.Inject

open class LegacyTicketingRepository @Inject constructor(
    private val apiClient: LegacyTicketingApiClient,
    private val deferredFactory: DeferredFactory,
    private val storage: LegacyTicketingStorage
) {

    open fun getCachedLegacyTicketKey(): Int? = storage.getLegacyTicketKey()

    open fun setCachedLegacyTicketKey(key: Int) {
        storage.setLegacyTicketKey(key)
    }

    open fun clearCachedLegacyTicketKey() {
        storage.setLegacyTicketKey(null)
    }

    open fun getLegacyTicketCategories(): Promise<List<LegacyTicketCategoryData>, LegacyTicketingError, Unit> {
        // An empty stored list is still non-null, so it counts as cached and no request is made.
        return storage.getCategories()?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) }
            ?: getLegacyTicketingCategoriesFromApi()
    }

    /**
     * Fetches even when categories are cached, but the promise is dropped, so the only effect is
     * the storage write on success or the null write on failure.
     */
    open fun refreshLegacyTicketCategories() {
        getLegacyTicketingCategoriesFromApi()
    }

    open fun clearCachedData() {
        storage.clear()
    }

    open fun createLegacyTicket(categoryKey: Int, description: String, device: String): Promise<Unit, LegacyTicketingError, Unit> {
        // Only the success value is replaced with Unit, and a failure keeps the
        // LegacyTicketingError produced by the client.
        return apiClient.sendLegacyTicket(categoryKey, description, device).then(Done.Filter.Immediately { Unit })
    }

    open fun getCachedCanOpenLegacyTicket(): Boolean? = storage.getCanOpenLegacyTicket()

    open fun getCanOpenLegacyTicket(): Promise<Boolean, LegacyTicketingError, Unit> {
        // A stored false is returned as it is, so a disabled feature is not queried again while
        // storage still holds the flag.
        return storage.getCanOpenLegacyTicket()?.let { MediaSessionCompat.resolvedPromise(deferredFactory, it) }
            ?: getCanOpenLegacyTicketFromApi()
    }

    private fun getCanOpenLegacyTicketFromApi(): Promise<Boolean, LegacyTicketingError, Unit> {
        val deferred = deferredFactory.build<Boolean, LegacyTicketingError, Unit>()

        apiClient.getLegacyTicketStatus().done(Done.Immediately {
            // This is an exact, case-sensitive match: "ON" gives true, while "on", "OFF" or any
            // other value gives false, and false is stored too.
            val legacyTicketingStatus = it.status == LEGACY_STATUS_ON

            storage.setCanOpenLegacyTicket(legacyTicketingStatus)

            deferred.resolve(legacyTicketingStatus)
        }).fail(Fail.Immediately {
            // Unlike the categories fetch, a failure here leaves any stored flag untouched.
            Logger.error(TAG, ERROR_GET_LEGACY_TICKET_FEATURE_STATUS)

            deferred.reject(it)
        })

        return deferred
    }

    private fun getLegacyTicketingCategoriesFromApi(): Promise<List<LegacyTicketCategoryData>, LegacyTicketingError, Unit> {
        val deferred = deferredFactory.build<List<LegacyTicketCategoryData>, LegacyTicketingError, Unit>()

        apiClient.getLegacyTicketCategories().done(Done.Immediately {
            val categories = it.categories.map { LegacyTicketCategoryData(it.key, it.text, it.icon) }

            storage.setCategories(categories)

            deferred.resolve(categories)
        }).fail(Fail.Immediately {
            // Clearing on failure makes the next getLegacyTicketCategories call go to the API
            // again instead of returning an older list.
            storage.setCategories(null)

            Logger.error(TAG, ERROR_GET_LEGACY_TICKET_CATEGORIES)

            deferred.reject(it)
        })

        return deferred
    }

    companion object {
        private const val TAG = "LegacyTicketingRepository"
        private const val LEGACY_STATUS_ON = "ON"
        private const val ERROR_GET_LEGACY_TICKET_FEATURE_STATUS = "Error getting legacy ticketing feature status"
        private const val ERROR_GET_LEGACY_TICKET_CATEGORIES = "Error getting legacy ticket categories"
    }

}

/*
 * Thin open wrapper over TicketContextStorage: each method forwards straight to the matching
 * storage call and adds no caching, checks or logic of its own.
 */
package com.elrefen.support.ticketing.data

import com.elrefen.deferred.Promise
import javax.inject.Inject

open class TicketContextRepository @Inject constructor(
    private val storage: TicketContextStorage
) {

    open fun addContext(context: Pair<String, String>) = storage.putContext(context)

    open fun loadContexts(): Promise<Map<String, String>, Unit, Unit> = storage.loadContexts()

    open fun getContexts(): Map<String, String> = storage.getContexts()

    open fun clearContexts() = storage.clearContexts()

    open fun removeContext(key: String) = storage.removeContext(key)
}

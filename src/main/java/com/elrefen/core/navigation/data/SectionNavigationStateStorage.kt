/*
 * Holds at most one navigation state in memory behind the promise-based storage contract. Each
 * operation settles its promise before returning, and the key passed to get is ignored.
 */
package com.elrefen.core.navigation.data

import com.elrefen.core.navigation.domain.SectionNavigationState
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.storage.ElementNotFound
import com.elrefen.storage.FilterableStorage

import javax.inject.Inject

class SectionNavigationStateStorage @Inject constructor(private val deferredFactory: DeferredFactory) : FilterableStorage<SectionNavigationState, ElementNotFound, String> {
    /**
     * Null means nothing has been stored yet or the state was deleted.
     */
    var cache: SectionNavigationState? = null

    /**
     * Rejects with ElementNotFound when the cache is empty; otherwise resolves with a one-element
     * list.
     */
    override fun get(key: String?): Promise<Collection<SectionNavigationState>, ElementNotFound, Unit> {
        return deferredFactory.build<Collection<SectionNavigationState>, ElementNotFound, Unit>().let { deferred ->
            cache.let { if (it == null) deferred.reject(ElementNotFound) else deferred.resolve(listOf(it)) }
        }
    }

    /**
     * Clears the cache no matter which elements are passed.
     */
    override fun delete(elements: Collection<SectionNavigationState>): Promise<Unit, ElementNotFound, Unit> {
        cache = null
        return deferredFactory.resolveUnit()
    }

    override fun store(elements: Collection<SectionNavigationState>): Promise<Unit, ElementNotFound, Unit> {
        // Keeps only the first element; an empty collection makes first() throw
        // NoSuchElementException.
        cache = elements.first()
        return deferredFactory.resolveUnit()
    }

    private fun DeferredFactory.resolveUnit(): Promise<Unit, ElementNotFound, Unit> =
            this.build<Unit, ElementNotFound, Unit>().resolve(Unit)

}

package com.elrefen.storage

import com.elrefen.deferred.Promise

/**
 * A storage (local or remote) of elements of type T, read by an optional filter; FAIL is what its
 * promises fail with.
 */
interface FilterableStorage<T, FAIL, FILTER> {

    fun get(filter: FILTER?): Promise<Collection<T>, FAIL, Unit>

    fun save(elements: Collection<T>): Promise<Unit, FAIL, Unit>

    fun delete(elements: Collection<T>): Promise<Unit, FAIL, Unit>
}

package com.elrefen.storage

import com.elrefen.deferred.Promise

/**
 * A storage of elements of type T read through an optional filter (a key, a query...). Writes are
 * named store, add or save by its callers: an implementation overrides store or add, and the
 * other names write through it.
 */
interface FilterableStorage<T, FAIL, FILTER> {

    fun get(filter: FILTER?): Promise<Collection<T>, FAIL, Unit>

    fun delete(elements: Collection<T>): Promise<Unit, FAIL, Unit>

    fun store(elements: Collection<T>): Promise<Unit, FAIL, Unit> = add(elements)

    fun add(elements: Collection<T>): Promise<Unit, FAIL, Unit> = store(elements)

    fun save(elements: Collection<T>): Promise<Unit, FAIL, Unit> = store(elements)
}

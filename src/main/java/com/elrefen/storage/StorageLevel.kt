package com.elrefen.storage

import com.elrefen.deferred.Promise

class StorageLevel<T_REPOSITORY, T_STORAGE, FAIL_TYPE, FILTER>(
    private val filterableStorage: FilterableStorage<T_STORAGE, FAIL_TYPE, FILTER>,
    private val toDomain: (T_STORAGE) -> T_REPOSITORY,
    private val toStorage: (T_REPOSITORY) -> T_STORAGE
) {

    /**
     * The filter, including null, goes to storage as given.
     */
    fun get(filter: FILTER?) = filterableStorage.get(filter).then {
        it.map { toDomain(it) }
    }

    fun save(domainElements: Collection<T_REPOSITORY>) = filterableStorage.save(domainElements.map(toStorage))

    fun delete(domainElements: Collection<T_REPOSITORY>) = filterableStorage.delete(domainElements.map(toStorage))
}

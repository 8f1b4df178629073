/*
 * Builds a StorageLevel in two steps; withToStorage supplies the last converter and returns a new
 * StorageLevel on each call.
 */
package com.elrefen.storage

class StorageLevelBuilder<T_REPOSITORY, T_STORAGE, T_FAIL, FILTER>(
    val filterableStorage: FilterableStorage<T_STORAGE, T_FAIL, FILTER>,
    val toDomain: (T_STORAGE) -> T_REPOSITORY
) {

    fun withToStorage(toStorage: (T_REPOSITORY) -> T_STORAGE) =
        StorageLevel(filterableStorage, toDomain, toStorage)
}

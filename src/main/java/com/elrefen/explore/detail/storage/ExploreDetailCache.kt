/*
 * Keeps recent detail data in memory; get and put build the same DetailKey from type and id.
 */
package com.elrefen.explore.detail.storage

import androidx.collection.LruCache
import com.elrefen.explore.detail.repository.DetailData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreDetailCache @Inject constructor() {
    /**
     * Holds at most 10 entries; an eleventh put evicts the least recently used one.
     */
    private val cache = LruCache<DetailKey, DetailData>(10)

    fun get(type: String, id: String): DetailData? {
        val key = DetailKey(type, id)
        // Null on a miss or after eviction.
        return cache.get(key)
    }

    fun put(type: String, id: String, detail: DetailData) {
        val key = DetailKey(type, id)
        cache.put(key, detail)
    }
}

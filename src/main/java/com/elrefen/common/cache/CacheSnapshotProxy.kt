/*
 * Wraps a disk cache snapshot that may be null. Without a snapshot, getInputStream returns null
 * and hasSnapshot is false.
 */
package com.elrefen.common.cache

import com.jakewharton.disklrucache.DiskLruCache

import java.io.InputStream

open class CacheSnapshotProxy(val snapshot: DiskLruCache.Snapshot?) {

    open fun getInputStream(index: Int): InputStream? = snapshot?.getInputStream(index)

    open val hasSnapshot: Boolean
        get() = snapshot != null
}

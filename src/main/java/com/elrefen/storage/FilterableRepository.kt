package com.elrefen.storage

import com.elrefen.deferred.DeferredObject
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.map
import com.elrefen.deferred.pipe
import com.elrefen.deferred.thenAsync

/**
 * Elements kept in a local storage level and, when given, fetched from a remote one. A read takes
 * the local elements unless a refresh is asked or the local read fails; then the remote elements
 * are read and saved locally before they are returned.
 */
open class FilterableRepository<T, FAIL, FILTER>(
    private val localDataSource: StorageLevel<T, *, FAIL, FILTER>,
    private val remoteDataSource: StorageLevel<T, *, FAIL, FILTER>? = null
) : Pausable {

    /** Set by PauseRepositories while the signed-in state is torn down: nothing is saved or deleted then. */
    @Volatile
    private var paused = false

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
    }

    fun filter(filter: FILTER? = null, refresh: Boolean = false): Promise<Collection<T>, FAIL, Unit> {
        val remote = remoteDataSource ?: return localDataSource.read(filter)
        if (refresh) {
            return fetch(remote, filter)
        }
        return localDataSource.read(filter).pipe(
            PromiseScheduler.Executor.Immediate,
            { elements: Collection<T> -> DeferredObject<Collection<T>, FAIL, Unit>().resolve(elements) },
            { _: FAIL -> fetch(remote, filter) }
        )
    }

    fun store(elements: Collection<T>): Promise<Unit, FAIL, Unit> =
        if (paused) DeferredObject<Unit, FAIL, Unit>().resolve(Unit) else localDataSource.save(elements)

    fun delete(elements: Collection<T>): Promise<Unit, FAIL, Unit> =
        if (paused) DeferredObject<Unit, FAIL, Unit>().resolve(Unit) else localDataSource.delete(elements)

    private fun fetch(remote: StorageLevel<T, *, FAIL, FILTER>, filter: FILTER?): Promise<Collection<T>, FAIL, Unit> =
        remote.read(filter).thenAsync(PromiseScheduler.Executor.Immediate) { elements: Collection<T> ->
            store(elements).map { elements }
        }

    private fun StorageLevel<T, *, FAIL, FILTER>.read(filter: FILTER?): Promise<Collection<T>, FAIL, Unit> =
        get(filter).map { elements: List<T> -> elements as Collection<T> }
}

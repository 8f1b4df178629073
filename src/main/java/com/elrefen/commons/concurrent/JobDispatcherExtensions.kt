package com.elrefen.commons.concurrent

import com.elrefen.deferred.DeferredObject
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise

/**
 * Runs the job like execute(config, job); the promise resolves with Unit instead of no value.
 */
fun JobDispatcher.executeAndFilterToUnit(config: JobConfig, job: Runnable): Promise<Unit, Throwable, Unit> {
    val deferred = DeferredObject<Unit, Throwable, Unit>()
    execute(config, job)
        .done(Done.Immediately<Void?> { deferred.resolve(Unit) })
        .fail(Fail.Immediately<Throwable> { deferred.reject(it) })
    return deferred
}

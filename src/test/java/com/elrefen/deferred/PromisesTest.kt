/*
 * Checks that Kotlin lambdas work with a deferred's done, then and map, and that then with a
 * scheduler passes a resolution or rejection on through new promises. Each test records what the
 * callbacks receive in one list and compares its order at the end.
 */
package com.elrefen.deferred

import org.junit.Assert.assertEquals
import org.junit.Test

class PromisesTest {

    private val factory = DeferredFactory()

    @Test
    fun kotlinLambdasMapAndKeepValues() {
        val deferred = factory.build<String, Exception, Unit>()
        val seen = mutableListOf<Any?>()

        val kept: Promise<String, Exception, Unit> = deferred.done { seen.add(it) }
        val mapped: Promise<Int, Exception, Unit> = kept.then { it.length }
        // Resolving with "four" records "four", then maps it to length 4, and map doubles that to
        // 8, so the list ends as ["four", 8].
        mapped.map { it * 2 }.done { seen.add(it) }
        deferred.resolve("four")

        assertEquals(listOf<Any?>("four", 8), seen)
    }

    @Test
    fun thenWithAnExecutorPipesAndMapsErrors() {
        val seen = mutableListOf<Any?>()
        val failing = factory.build<String, Exception, Unit>()
        // Each filter returns a new promise, and the result follows that promise. The fail filter
        // turns the Exception "lost" into a promise rejected with its message.
        failing.then(PromiseScheduler.Executor.Immediate,
            { factory.resolved<Int, String>(it.length) },
            { factory.rejected<Int, String?>(it.message) })
            .fail { seen.add(it) }
        failing.reject(Exception("lost"))

        factory.build<String, Exception, Unit>().apply { reject(Exception("io")) }
            .mapError { it.message!!.length }
            .fail { seen.add(it) }

        val source = factory.build<String, Exception, Unit>()
        val mapped = source.then(PromiseScheduler.Computation, { it.length }, { it })
        source.resolve("three")
        // With the Computation scheduler the mapping need not finish during resolve, so the test
        // waits on mapped before attaching done; "three" maps to 5.
        mapped.waitSafely(5000)
        mapped.done { seen.add(it) }

        assertEquals(listOf<Any?>("lost", 2, 5), seen)
    }
}

package com.elrefen.support.diagnostics.domain

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs a request and keeps it as the last execution, so it can be run again (a retry). The
 * workflow use cases share one instance.
 */
@Singleton
open class ExecutorWithCache<T> @Inject constructor() {
    private var lastExecution: (() -> T)? = null

    open fun execute(block: () -> T): T {
        lastExecution = block
        return block()
    }

    operator fun invoke(block: () -> T): T = execute(block)

    open fun getLastExecution(): (() -> T)? = lastExecution
}

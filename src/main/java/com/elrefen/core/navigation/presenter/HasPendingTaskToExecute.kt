/*
 * Answers whether a pending task exists by asking the injected PendingTaskState.
 */
package com.elrefen.core.navigation.presenter

import javax.inject.Inject

class HasPendingTaskToExecute @Inject constructor(private val pendingTaskState: PendingTaskState) {

    fun hasPendingTask(): Boolean = pendingTaskState.hasPendingTask()
}

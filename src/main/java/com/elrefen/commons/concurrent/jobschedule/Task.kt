package com.elrefen.commons.concurrent.jobschedule

/**
 * A unit of work that the job scheduler runs by name (see TaskFactory and SyncWorker).
 */
interface Task {

    /**
     * Runs the task; [id] is the number of retries left for it.
     */
    fun execute(id: Int)
}

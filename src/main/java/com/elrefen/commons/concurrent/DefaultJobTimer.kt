/*
 * Forwards each JobTimer call to one java.util.Timer, whose single background thread is named
 * after name.
 */
package com.elrefen.commons.concurrent

import java.util.Timer
import java.util.TimerTask

class DefaultJobTimer(name: String) : JobTimer {

    private val timer: Timer = Timer(name)

    override fun purge() = timer.purge()

    override fun cancel() = timer.cancel()

    override fun schedule(task: TimerTask?, delay: Long) = timer.schedule(task, delay)

    /**
     * Fixed-delay repetition, not scheduleAtFixedRate.
     */
    override fun scheduleRepeating(task: TimerTask?, delay: Long, period: Long)
            = timer.schedule(task, delay, period)

}

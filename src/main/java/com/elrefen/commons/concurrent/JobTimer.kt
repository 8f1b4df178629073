package com.elrefen.commons.concurrent

import java.util.TimerTask

/**
 * A timer for delayed and repeated tasks (see DefaultJobTimer).
 */
interface JobTimer {

    fun purge(): Int

    fun cancel()

    fun schedule(task: TimerTask?, delay: Long)

    fun scheduleRepeating(task: TimerTask?, delay: Long, period: Long)
}

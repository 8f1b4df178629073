package com.elrefen.web.domain

import android.os.Handler
import com.elrefen.core.dispatcher.dispatcher.UpdateListener

/**
 * Cancels itself and runs [onComplete] either when the end loading event is dispatched
 * or when the scheduled timeout passes, whichever happens first.
 */
open class VivoEndLoadingReceiver(
    private val vivoEndLoadingEventDispatcher: VivoEndLoadingEventDispatcher,
    private val handler: Handler,
    private val onComplete: () -> Unit
) {

    /**
     * Both paths cancel before onComplete, removing the other trigger so it does not also fire for
     * this schedule.
     */
    private val timeoutRunnable = Runnable {
        cancel()
        onComplete()
    }

    private val updateListener = object : UpdateListener<Unit> {
        override fun onUpdate(model: Unit) {
            cancel()
            onComplete()
        }
    }

    private var scheduled = false

    open fun schedule(timeoutMillis: Long) {
        // Clears any earlier listener and timeout first, so calling schedule twice never leaves
        // two triggers armed.
        cancel()
        vivoEndLoadingEventDispatcher.addListener(updateListener)
        handler.postDelayed(timeoutRunnable, timeoutMillis)
        scheduled = true
    }

    fun isScheduled(): Boolean = scheduled

    open fun cancel() {
        scheduled = false
        vivoEndLoadingEventDispatcher.removeListener(updateListener)
        handler.removeCallbacks(timeoutRunnable)
    }
}

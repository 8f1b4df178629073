/*
 * Tracks pictures still being taken in an atomic counter and tells the optional idle listener when
 * that count drops to zero.
 */
package com.elrefen.messenger.camera

import com.elrefen.commons.concurrent.OnTransitionToIdleListener
import com.elrefen.commons.log.Logger
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraWrapperMonitor @Inject constructor() {
    private val pendingPictures = AtomicInteger(0)

    var idleListener: OnTransitionToIdleListener? = null

    fun onPictureFinished() {
        Logger.d(TAG, "Take picture finished.")
        // decrementAndGet is atomic, so concurrent callers each get a distinct value and just the
        // call that yields exactly 0 notifies.
        if (pendingPictures.decrementAndGet() == 0) {
            Logger.d(TAG, "onTransitionToIdle.")
            idleListener?.onTransitionToIdle()
        }
    }

    companion object {
        private val TAG = "CameraWrapperMonitor"
    }
}

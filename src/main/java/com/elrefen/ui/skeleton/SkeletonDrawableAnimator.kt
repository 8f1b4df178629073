/*
 * Drives many shimmer callbacks from one repeating animation, which reports progress from 0 to 1
 * every duration milliseconds. The animation starts with the first callback added. It is ended and
 * dropped when the last one is removed, so a later add starts a fresh one.
 */
package com.elrefen.ui.skeleton

import android.animation.ValueAnimator

class SkeletonDrawableAnimator(private val duration: Long) {

    interface Callback {
        fun onProgress(progress: Float)
    }

    private var animator: ValueAnimator? = null
    /**
     * A set, so adding the same callback twice has no extra effect.
     */
    private val callbacks = mutableSetOf<Callback>()

    @Synchronized
    fun addCallback(callback: Callback) {
        callbacks += callback
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0F, 1F).apply {
                setDuration(this@SkeletonDrawableAnimator.duration)
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { animator ->
                    callbacks.forEach { it.onProgress(animator.animatedValue as Float) }
                }
                start()
            }
        }
    }

    @Synchronized
    fun removeCallback(callback: Callback) {
        callbacks -= callback
        if (callbacks.isEmpty()) {
            animator?.end()
            animator?.removeAllUpdateListeners()
            animator = null
        }
    }
}

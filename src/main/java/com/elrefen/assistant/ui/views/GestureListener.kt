/*
 * Turns gesture callbacks into Listener calls. A fast downward fling or a single tap asks for
 * dismissal, and every scroll reports scrolling.
 */
package com.elrefen.assistant.ui.views

import android.view.GestureDetector
import android.view.MotionEvent

import kotlin.math.abs

class GestureListener(val listener: Listener) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the down event, so the detector keeps receiving the rest of the
     * gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = true
        val diffY = e2.getY() - e1.getY()

        // Screen y grows downward, so moving from y 200 to y 350 gives a diffY of 150, which
        // passes the 100 threshold and dismisses. The reverse move gives -150 and returns false.
        if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0) {
                listener.onDismiss()
            } else {
                result = false
            }
        } else {
            result = false
        }

        return result
    }


    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        listener.onScrolling()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        listener.onDismiss()
        return true
    }

    interface Listener {
        fun onScrolling()
        fun onMotionEvent(motionEvent: MotionEvent)
        fun onDismiss()
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

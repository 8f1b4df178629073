/*
 * Inflates its arrow layout into itself and feeds every touch it receives to a GestureListener, so
 * a swipe down or a tap on it reports dismissal. setListener must run before any touch arrives,
 * because onTouch dereferences the listener with !! first.
 */
package com.elrefen.assistant.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

import com.elrefen.assistant.R

class SwipeDownDetectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleRes), View.OnTouchListener {

    private var gestureDetector: GestureDetectorCompat? = null
    private var listener: GestureListener.Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.assistant_closer_arrow, this, true)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Each raw event goes to the listener before gesture detection, so onMotionEvent sees it
        // even when no gesture fires.
        event?.let { listener!!.onMotionEvent(it) }
        v?.performClick()
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    fun setListener(listener: GestureListener.Listener) {
        this.listener = listener
        gestureDetector = GestureDetectorCompat(context, GestureListener(listener))
    }

}

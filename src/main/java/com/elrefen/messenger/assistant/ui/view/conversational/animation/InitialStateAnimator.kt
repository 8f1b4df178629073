/*
 * Plays the title enter and exit animations of the assistant's initial state on a TextView. It
 * switches the view's visibility when each animation finishes, and for the exit it hands control
 * back through a callback.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.animation

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.animation.VoidAnimationListener
import javax.inject.Inject

class InitialStateAnimator @Inject constructor(
  @ForActivity private val context: Context
) {
  /**
   * The delayed flag only picks which animation resource is loaded, and a new Animation is loaded
   * on every call. With a null TextView nothing starts and the listener never fires.
   */
  fun startAnimation(titleTextView: TextView?, delayed: Boolean) {
    val animation = if (delayed) {
      AnimationUtils.loadAnimation(context, R.anim.initial_state_start_delayed)
    } else {
      AnimationUtils.loadAnimation(context, R.anim.initial_state_start)
    }
    animation.setAnimationListener(object : VoidAnimationListener() {
      override fun onAnimationEnd(animation: Animation?) {
        titleTextView?.visibility = View.VISIBLE
      }
    })
    titleTextView?.startAnimation(animation)
  }

  /**
   * If titleTextView is null the animation never runs, so onAnimationEnd is never invoked and the
   * caller gets no completion signal.
   */
  fun endAnimation(titleTextView: TextView?, onAnimationEnd: () -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.initial_state_end)
    animation.setAnimationListener(object : VoidAnimationListener() {
      override fun onAnimationEnd(animation: Animation?) {
        titleTextView?.visibility = View.INVISIBLE
        onAnimationEnd.invoke()
      }
    })
    titleTextView?.startAnimation(animation)
  }
}

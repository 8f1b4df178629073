/*
 * Plays view animations loaded from animation resources, each after an optional start offset and
 * each reporting its end through a callback. Every public method forwards to one private routine
 * and differs only in its default resource. fadeOutView and fadeInView require the offset and the
 * callback, while the other methods default the offset to 0 and the callback to a no-op. The view
 * is made visible before any animation starts, fade-outs included, so an exit animation is always
 * shown on a visible view.
 */
package com.elrefen.support.ticketing.ui.animations

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.animation.VoidAnimationListener
import com.elrefen.support.R
import javax.inject.Inject

class SupportFlowAnimator @Inject constructor(@ForActivity val context: Context) {
  fun fadeOutView(
      animatedView: View,
      startOffset: Long,
      onAnimationEnd: () -> Unit
  ) {
    runAnimation(animatedView, R.anim.fade_out, startOffset, onAnimationEnd)
  }

  fun fadeInView(
      animatedView: View,
      startOffset: Long,
      onAnimationEnd: () -> Unit
  ) {
    runAnimation(animatedView, R.anim.fade_in, startOffset, onAnimationEnd)
  }

  fun animateViewOut(
      animatedView: View,
      startOffset: Long = 0,
      @AnimRes animationRes: Int = R.anim.fade_out_with_down_translation,
      onAnimationEnd: () -> Unit = {}
  ) {
    runAnimation(animatedView, animationRes, startOffset, onAnimationEnd)
  }

  fun fadeOutViewWithAnimation(animatedView: View,
                               startOffset: Long = 0,
                               @AnimRes animationRes:Int = R.anim.fade_out,
                               onAnimationEnd: () -> Unit = {}) {
    runAnimation(animatedView, animationRes, startOffset, onAnimationEnd)
  }

  fun animateViewIn(
      animatedView: View,
      startOffset: Long = 0,
      @AnimRes animationRes: Int = R.anim.fade_in_with_up_translation,
      onAnimationEnd: () -> Unit = {}
  ) {
    runAnimation(animatedView, animationRes, startOffset, onAnimationEnd)
  }

  private fun runAnimation(
      view: View,
      @AnimRes animationRes: Int,
      startOffset: Long,
      onEnd: () -> Unit
  ) {
    // Running on the view's queue delays loading and starting until that runnable is processed,
    // rather than doing it inside the caller's frame.
    view.post {
      val animation = AnimationUtils.loadAnimation(context, animationRes)
      animation.startOffset = startOffset
      animation.setAnimationListener(
          object : VoidAnimationListener() {
            // Fires when the animation finishes, which is after the start offset plus the
            // animation's own duration.
            override fun onAnimationEnd(finishedAnimation: Animation?) {
              onEnd()
            }
          })

      // Visibility is not changed again afterwards, so a caller that wants a view gone after a
      // fade-out has to hide it in onEnd.
      view.visibility = View.VISIBLE
      view.startAnimation(animation)
    }
  }
}

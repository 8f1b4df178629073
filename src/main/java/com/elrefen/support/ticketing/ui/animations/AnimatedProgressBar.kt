/*
 * Progress bar that moves to a new value through a short eased animation instead of jumping
 * straight to it.
 */
package com.elrefen.support.ticketing.ui.animations

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import com.elrefen.ioc.ForActivity
import com.elrefen.support.R
import javax.inject.Inject

class AnimatedProgressBar @Inject
constructor(
    @ForActivity context: Context, attrs: AttributeSet): ProgressBar(context, attrs) {

  /**
   * Sets the progress with an ObjectAnimator animation.
   * @param progress The target progress.
   */
  fun setProgressAnimated(progress: Int) {
    // Posting defers the work to the view's message queue, so the start value from getProgress is
    // read when the runnable runs, not when this method is called.
    post {
      // The animator drives the "progress" property through its setter, from the current value to
      // the target.
      val progressAnimator = ObjectAnimator.ofInt(this@AnimatedProgressBar, "progress",
          getProgress(), progress)
      // This integer resource is used as the animation duration in milliseconds.
      val elementsCount = resources
          .getInteger(R.integer.create_ticket_flow_progressbar_progress_duration)
      progressAnimator.duration = elementsCount.toLong()
      progressAnimator.interpolator = AccelerateDecelerateInterpolator()
      progressAnimator.start()
    }
  }
}

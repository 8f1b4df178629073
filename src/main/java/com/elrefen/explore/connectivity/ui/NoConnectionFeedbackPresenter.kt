/*
 * Shows a single long no-internet toast, raised above the bottom navigation bar. toastVisible
 * keeps repeated showToast calls from stacking toasts, and dismissToast cancels the toast and
 * resets the flag so the next call shows it again.
 */
package com.elrefen.explore.connectivity.ui

import android.content.Context
import android.widget.Toast
import com.elrefen.explore.R
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.ForActivity
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

@ActivitySingleton
open class NoConnectionFeedbackPresenter @Inject constructor(private val feedbackProvider: FeedbackProvider,
    @ForActivity context: Context) {

  private val bottomBarHeight = context.resources.getDimensionPixelOffset(R.dimen.bottom_navigation_bar_height)
  private var toast: Toast? = null
  private var toastVisible = false

  open fun showToast() {
    if (!toastVisible) {
      toast = feedbackProvider.makeToast(R.string.no_internet_conection_feedback, Toast.LENGTH_LONG).apply {
        // Keeps the toast's gravity and x offset, adding the bar height to the y offset so it sits
        // clear of the bar.
        setGravity(gravity,xOffset,yOffset+bottomBarHeight);
        show()
      }
      toastVisible = true
    }
  }

  open fun dismissToast() {
    toast?.cancel()
    toast = null
    toastVisible = false
  }
}

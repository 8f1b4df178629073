/*
 * Checks, in a Robolectric activity, that the presenter behind ShowNoConnectionFeedback shows the
 * no-connection toast once across repeated show calls, places it at least a bottom-bar height up,
 * and shows it again after ResetNoConnectionFeedback acts on the same presenter.
 */
package com.elrefen.explore

import android.app.Activity
import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter
import com.elrefen.explore.connectivity.usecase.ResetNoConnectionFeedback
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback
import com.elrefen.ui.feedback.FeedbackProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Explore without a connection: one "no connection" toast, above the bottom bar, until the
 * feedback is reset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoConnectionFeedbackTest {

  @Test
  fun theToastIsShownOnceUntilReset() {
    val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    // Show and reset must wrap this one presenter, because the once-only state they share lives in
    // it.
    val presenter = NoConnectionFeedbackPresenter(FeedbackProvider(activity), activity)
    val show = ShowNoConnectionFeedback(presenter)

    show.show()
    // The second call in a row is swallowed, which the count of 1 below confirms.
    show.show()
    assertEquals(1, ShadowToast.shownToastCount())
    assertEquals(activity.getString(R.string.no_internet_conection_feedback), ShadowToast.getTextOfLatestToast())
    // A yOffset of at least the bar's height in pixels keeps the toast clear of the bottom
    // navigation bar.
    assertTrue(ShadowToast.getLatestToast().yOffset >= activity.resources.getDimensionPixelOffset(R.dimen.bottom_navigation_bar_height))

    ResetNoConnectionFeedback(presenter).reset()
    // After the reset the same show object raises the toast again, bringing the count to 2.
    show.show()
    assertEquals(2, ShadowToast.shownToastCount())
  }
}

/*
 * Checks with Robolectric that BumperPlaybackCoordinator, attached to a 300 px tall RecyclerView
 * of four 200 px VideoView items, asks its orchestrator to start and stop each video as its item
 * scrolls in and out of view. A recording orchestrator turns every start, stop and destroy into a
 * string, so one assertion checks the whole order of calls.
 */
package com.elrefen.explore.video

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.video.ui.view.VideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Explore bumper videos play while they are (almost) fully on screen as the feed scrolls, and stop
 * once they have (almost) scrolled out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BumperPlaybackTest {

  private val events = mutableListOf<String>()
  private val videoId = View.generateViewId()
  /**
   * Every VideoView the adapter creates, in creation order; each event names a view by its index
   * in this list.
   */
  private val views = mutableListOf<VideoView>()
  private val orchestrator = object : ExploreVideoOrchestrator {
    override fun add(data: ExploreVideoOrchestrator.VideoData, stateListener: ExploreVideoOrchestrator.StateListener) {}
    override fun start(view: VideoView) { events.add("start ${views.indexOf(view)}") }
    override fun stop(view: VideoView) { events.add("stop ${views.indexOf(view)}") }
    override fun destroy() { events.add("destroy") }
  }

  @Test
  fun videosStartWhenScrolledIntoViewAndStopWhenScrolledOut() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val list = RecyclerView(activity).apply {
      layoutManager = LinearLayoutManager(activity)
      adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 4
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            VideoView(activity).apply { id = videoId; layoutParams = RecyclerView.LayoutParams(200, 200); views.add(this) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
      }
    }
    activity.setContentView(list, ViewGroup.LayoutParams(200, 300))
    shadowOf(Looper.getMainLooper()).idle()
    val coordinator = BumperPlaybackCoordinator(orchestrator, videoId)
    coordinator.attachTo(list)

    // After this 1 px scroll item 0 shows 199 of its 200 px and item 1 shows 101, so only item 0
    // is almost fully on screen.
    list.scrollBy(0, 1)
    // After 161 px in all, item 0 shows 39 px, item 1 lies fully inside at 39 to 239, and item 2
    // shows 61 px.
    list.scrollBy(0, 160)
    coordinator.playVisible()
    coordinator.stopAll()
    coordinator.release()

    assertEquals(listOf("start 0", "start 1", "stop 0", "start 1", "stop 1", "destroy"), events)
  }
}

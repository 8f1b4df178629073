/*
 * Starts and stops bumper videos in a RecyclerView as it scrolls, using two visibility thresholds.
 * The scroll listener finds VideoViews among the visible items, including items of nested
 * RecyclerViews. It records the views it has started in videoViews, and stopAll, playVisible and
 * release work from that same set.
 */
package com.elrefen.explore.video

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.video.ui.view.VideoView

class BumperPlaybackCoordinator(
    private val videoOrchestrator: ExploreVideoOrchestrator,
    @IdRes private val videoViewIdRes: Int
) {
    /**
     * Views this coordinator has started. A view enters the set at the full threshold and leaves
     * it at the partial one.
     */
    private val videoViews = mutableSetOf<VideoView>()

    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val videoViewsInView = recyclerView.findVideoViews()

                // MediaSessionCompat.visibleFraction(view) gives the visible fraction of the video view
                videoViewsInView
                    .filter { MediaSessionCompat.visibleFraction(it) >= FULL_VIDEO_VIEW_PERCENTAGE }
                    .filter { it !in videoViews }
                    .forEach {
                        videoViews.add(it)
                        videoOrchestrator.start(it)
                    }

                // Between the thresholds nothing changes: a tracked view at 0.5 visible keeps
                // playing, and an untracked one stays stopped.
                videoViewsInView
                    .filter { MediaSessionCompat.visibleFraction(it) <= PARTIAL_VIDEO_VIEW_PERCENTAGE }
                    .filter { it in videoViews }
                    .forEach {
                        videoOrchestrator.stop(it)
                        videoViews.remove(it)
                    }
            }
        }

    private val RecyclerView.childViews: List<View>
        get() =
            MediaSessionCompat.visibleItemPositions(this).mapNotNull { layoutManager?.findViewByPosition(it) }

    /**
     * Looks only one level into nested RecyclerViews and skips items that have no view with
     * videoViewIdRes.
     */
    private fun RecyclerView.findVideoViews(): List<VideoView> {
        return childViews
            .map { view -> if (view is RecyclerView) view.childViews else listOf(view) }
            .flatten()
            .mapNotNull { view -> view.findViewById<VideoView>(videoViewIdRes) }
    }

    /**
     * Leaves the set intact, so playVisible can restart the same views later.
     */
    fun stopAll() {
        videoViews.forEach { videoOrchestrator.stop(it) }
    }

    /**
     * Empties the set, so stopAll and playVisible do nothing until scrolling adds views again.
     */
    fun release() {
        videoViews.clear()
        videoOrchestrator.destroy()
    }

    /**
     * Removing the listener first keeps a second attach from registering it twice.
     */
    fun attachTo(recyclerView: RecyclerView) =
        with(recyclerView) {
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }

    fun playVisible() {
        videoViews
            .filter { MediaSessionCompat.isVisibleAtLeast(it, FULL_VIDEO_VIEW_PERCENTAGE) }
            .forEach {
                videoOrchestrator.start(it)
            }
    }

    private companion object {
        internal const val FULL_VIDEO_VIEW_PERCENTAGE = 0.75f
        internal const val PARTIAL_VIDEO_VIEW_PERCENTAGE = 0.25f
    }
}

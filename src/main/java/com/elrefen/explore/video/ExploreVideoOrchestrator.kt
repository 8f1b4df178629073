/*
 * Controls playback per VideoView. Add registers a view with its url, loop flag and state
 * listener, and start, stop and destroy then drive that playback.
 */
package com.elrefen.explore.video

import com.elrefen.explore.video.player.VideoPlayer
import com.elrefen.explore.video.ui.view.VideoView

interface ExploreVideoOrchestrator {
    data class VideoData(
        val videoView: VideoView,
        val url: String,
        val autoLoop: Boolean
    )
    interface StateListener {
        fun onStateChanged(state: VideoPlayer.State)
    }

    fun add(data: VideoData, stateListener: StateListener)
    fun start(view: VideoView)
    fun stop(view: VideoView)
    fun destroy()
}

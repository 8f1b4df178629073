/*
 * Keeps one VideoPlayer per VideoView in videoCards. Add creates or reuses a player, start and
 * stop look the player up by view, and destroy stops and destroys every player and then empties
 * the map.
 */
package com.elrefen.explore.video

import com.elrefen.commons.log.Logger
import com.elrefen.explore.video.player.VideoPlayer
import com.elrefen.explore.video.ui.view.VideoView
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

internal class ExploreVideoOrchestratorImpl @Inject constructor(private val videoPlayerFactory: VideoPlayer.Factory) : ExploreVideoOrchestrator {

    private data class VideoCard(
        val view: VideoView,
        val player: VideoPlayer
    )

    /**
     * Keyed by the view itself, so adding the same view twice replaces its card instead of adding
     * a second one.
     */
    private val videoCards: MutableMap<VideoView, VideoCard> = ConcurrentHashMap()

    override fun add(data: ExploreVideoOrchestrator.VideoData, stateListener: ExploreVideoOrchestrator.StateListener) {

        Logger.debug(TAG, "add ${data.videoView}")

        val videoPlayerConfig = VideoPlayer.Config(url = data.url, autoLoop = data.autoLoop)

        /**
         * Re-adding a view reuses its existing player and calls create on it again with the new
         * config and listener.
         */
        val videoPlayer = videoCards[data.videoView]?.player
            ?: videoPlayerFactory.build()

        videoPlayer.apply {
            create(
                videoPlayerConfig,
                data.videoView
            ) { state ->
                stateListener.onStateChanged(state)
            }
        }

        videoCards[data.videoView] = VideoCard(data.videoView, videoPlayer)
    }

    /**
     * Views never passed to add are ignored here and in start.
     */
    override fun stop(view: VideoView) {
        Logger.debug(TAG, "stop: $view")
        videoCards[view]?.player?.stop()
    }

    override fun destroy() {
        Logger.debug(TAG, "destroy")
        videoCards.values.forEach {
            it.player.apply {
                stop()
                destroy()
            }
        }
        videoCards.clear()
    }

    override fun start(view: VideoView) {
        Logger.debug(TAG, "start: $view")
        videoCards[view]?.player?.play()
    }

    private companion object {
        private const val TAG = "ExploreVideoOrchestrator"
    }
}

package com.elrefen.explore.content.ui.view.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.elrefen.explore.content.ui.viewmodel.BumperViewModel
import com.elrefen.explore.video.ExploreVideoOrchestrator
import com.elrefen.explore.video.player.VideoPlayer
import com.elrefen.explore.video.ui.view.VideoView

/**
 * Binds a bumper to its video view: the thumbnail shows the bumper's image until the video plays,
 * and the view's player is registered with the orchestrator (BumperPlaybackCoordinator starts and
 * stops it as the view scrolls in and out).
 */
@BindingAdapter("bumper")
fun setBumper(videoView: VideoView, bumper: BumperViewModel?) {
    if (bumper == null) return
    bumper.imageViewModel.imageLoader.load(bumper.imageViewModel.url).into(videoView.thumbnail)
    videoView.thumbnail.contentDescription = bumper.imageViewModel.alt
    bumper.videoOrchestrator.add(
        ExploreVideoOrchestrator.VideoData(videoView, bumper.url, bumper.autoLoop),
        object : ExploreVideoOrchestrator.StateListener {
            override fun onStateChanged(state: VideoPlayer.State) {
                videoView.thumbnail.visibility = if (state == VideoPlayer.State.PLAYING) View.INVISIBLE else View.VISIBLE
            }
        })
}

/*
 * Builds each ExoPlayerVideoPlayer from the shared MediaSourceFactory and a new SimpleExoPlayer
 * from the unscoped provider, so no two players share an ExoPlayer.
 */
package com.elrefen.explore.video.player

import com.google.android.exoplayer2.SimpleExoPlayer
import javax.inject.Inject
import javax.inject.Provider

internal class ExoPlayerVideoPlayerFactory @Inject constructor(
    private val sourceFactory: MediaSourceFactory,
    private val simpleExoPlayerProvider: Provider<SimpleExoPlayer>
) : VideoPlayer.Factory {
    override fun build(): VideoPlayer = ExoPlayerVideoPlayer(sourceFactory, simpleExoPlayerProvider.get())
}

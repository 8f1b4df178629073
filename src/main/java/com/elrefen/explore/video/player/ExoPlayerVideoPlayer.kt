/*
 * Wraps one SimpleExoPlayer as a muted VideoPlayer that draws into a VideoView's TextureView.
 * create() must come first: it stores the state listener, attaches the surface, prepares the
 * source and leaves playback paused; play() and stop() then toggle playWhenReady and seek, and
 * destroy() detaches the listener and frees the player. ExoPlayer state changes are mapped to
 * VideoPlayer.State and forwarded to the listener, and video size changes rescale the texture to
 * fill the view.
 */
package com.elrefen.explore.video.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.elrefen.commons.log.Logger
import com.elrefen.explore.video.ui.view.VideoView
import javax.inject.Inject
import android.graphics.Matrix
import android.view.TextureView

internal class ExoPlayerVideoPlayer @Inject constructor(
    private val sourceFactory: MediaSourceFactory,
    private val exoPlayer: SimpleExoPlayer
) : VideoPlayer {
    /**
     * Set in create() before prepare, so the player events that read it find it assigned.
     */
    private lateinit var stateListener: VideoPlayer.StateListener

    private val eventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            log("onPlayerStateChanged: playWhenReady=$playWhenReady, playbackState=$playbackState")
            // After create(), BUFFERING arrives as LOADING and then READY with playWhenReady false
            // as STOPPED.
            stateListener.onStateChanged(toPlayerState(playbackState, playWhenReady))
        }

        override fun onPlayerError(error: ExoPlaybackException?) {
            log("onPlayerError: $error")
            stateListener.onStateChanged(VideoPlayer.State.ERROR)
        }
    }

    init {
        exoPlayer.setVolume(0f) // Remove player audio
        exoPlayer.addListener(eventListener)
    }

    override fun create(config: VideoPlayer.Config, view: VideoView, listener: VideoPlayer.StateListener) {
        log("create")
        stateListener = listener
        val source = sourceFactory.createSource(url = config.url)
        with(view) {
            exoPlayer.setVideoTextureView(textureView)

            exoPlayer.addVideoListener(object : VideoListener {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    textureView.applyScaleForVideoSize(width.toFloat(), height.toFloat())
                }
            })

            exoPlayer.setRepeatMode(if (config.autoLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)
            // Prepared only after the listener and surface are set, so the first state events and
            // frames reach them.
            exoPlayer.prepare(source)
            // Loads the source but waits for play() to start.
            exoPlayer.setPlayWhenReady(false)
        }
    }

    override fun destroy() {
        log("destroy")
        with(exoPlayer) {
            removeListener(eventListener)
            release()
            stop()
        }
    }

    override fun play() {
        log("play")
        // With REPEAT_MODE_OFF a finished video stays ENDED, and setting playWhenReady alone would
        // not replay it, so it rewinds first.
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0L)
        }
        exoPlayer.setPlayWhenReady(true)
    }

    override fun stop() {
        log("stop")
        // Pauses and rewinds instead of stopping the player, so the source stays prepared and the
        // next play() starts at 0 without reloading.
        exoPlayer.setPlayWhenReady(false)
        exoPlayer.seekTo(0L)
    }

    private fun toPlayerState(playbackState: Int, playWhenReady: Boolean): VideoPlayer.State =
        when {
            playbackState == Player.STATE_IDLE -> VideoPlayer.State.IDLE
            playbackState == Player.STATE_BUFFERING -> VideoPlayer.State.LOADING
            playbackState == Player.STATE_READY && playWhenReady -> VideoPlayer.State.PLAYING
            playbackState == Player.STATE_READY && !playWhenReady -> VideoPlayer.State.STOPPED
            // ENDED also maps to STOPPED, so a finished non-looping video looks the same to the
            // listener as a paused one.
            playbackState == Player.STATE_ENDED -> VideoPlayer.State.STOPPED
            else -> VideoPlayer.State.ERROR
        }

    // Scales the view so the video fills it keeping its aspect ratio, centered
    private fun TextureView.applyScaleForVideoSize(videoWidth: Float, videoHeight: Float) {
        // Waits until the view is laid out and the video size is known, which also avoids dividing
        // by zero.
        if (width == 0 || height == 0 || videoWidth == 0f || videoHeight == 0f) return
        val scaleX: Float
        val scaleY: Float
        val ratioFactor = width.toFloat() / height.toFloat()
        val videoRatio = videoWidth / videoHeight
        // TextureView stretches the video to its bounds; scaling the wider axis back undoes that
        // and crops the overflow. A 1080x1920 view (0.5625) showing 1920x1080 video (1.778) gets
        // scaleX 3.16 and scaleY 1, cropping the sides.
        if (videoRatio > ratioFactor) {
            scaleX = videoRatio / ratioFactor
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = ratioFactor / videoRatio
        }
        // Pivot at the view centre, so equal amounts are cropped on both sides.
        val pivotX = width.toFloat() / 2.0f
        val pivotY = height.toFloat() / 2.0f
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, pivotX, pivotY)
        setTransform(matrix)
    }

    private fun log(message: String) {
        // Prefixes the instance hash code and the mapped state, so logs from several players can
        // be told apart.
        Logger.debug(
            TAG, with(exoPlayer) {
                "(${this@ExoPlayerVideoPlayer.hashCode()}) state=${toPlayerState(playbackState, playWhenReady)}. $message"
            }
        )
    }

    private companion object {
        const val TAG: String = "ExoPlayerVideoPlayer"
    }
}

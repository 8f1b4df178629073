/*
 * Contract for a video player driven as create, then play or stop, then destroy, which reports its
 * state through a StateListener. The NoOp player and factory accept every call and do nothing, and
 * the NoOp factory always returns the NoOp player. Config carries the URL and whether playback
 * loops.
 */
package com.elrefen.explore.video.player

import com.elrefen.explore.video.ui.view.VideoView

interface VideoPlayer {
    fun create(config: Config, view: VideoView, listener: StateListener)
    fun play()
    fun stop()
    fun destroy()

    object NoOp : VideoPlayer {
        override fun create(config: Config, view: VideoView, listener: StateListener) {}
        override fun play() {}
        override fun stop() {}
        override fun destroy() {}
    }

    data class Config(
        val url: String,
        val autoLoop: Boolean
    )

    interface Factory {
        fun build(): VideoPlayer

        object NoOp : Factory {
            override fun build(): VideoPlayer = VideoPlayer.NoOp
        }
    }

    fun interface StateListener {
        fun onStateChanged(state: State)
    }

    enum class State {
        READY, LOADING, IDLE, PLAYING, STOPPED, ERROR
    }
}

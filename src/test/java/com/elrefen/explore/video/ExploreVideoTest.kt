/*
 * Checks that ExploreVideoOrchestratorImpl, built on ExoPlayerVideoPlayerFactory, prepares a video
 * muted in its VideoView, plays and stops it on request and reports each change to a
 * StateListener. It also checks that VideoStreamSelector picks a stream by screen width. Each test
 * shares one SimpleExoPlayer with the orchestrator, so the player's state can be read after each
 * call.
 */
package com.elrefen.explore.video

import com.elrefen.android.utils.ScreenUtils
import com.elrefen.explore.content.repository.StreamData
import com.elrefen.explore.video.player.ExoPlayerVideoPlayerFactory
import com.elrefen.explore.video.player.MediaSourceFactory
import com.elrefen.explore.video.player.VideoPlayer.State
import com.elrefen.explore.video.ui.view.VideoView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * Explore videos: the orchestrator plays a card's video in its VideoView through the ExoPlayer
 * video player, as ExploreVideoModule joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreVideoTest {

  /**
   * The provider hands out this one player, so the test reads the very player the orchestrator
   * drives.
   */
  private val exoPlayer = SimpleExoPlayer()
  private val orchestrator = ExploreVideoOrchestratorImpl(
      ExoPlayerVideoPlayerFactory(MediaSourceFactory(ProgressiveMediaSource.Factory()), Provider { exoPlayer }))
  private val view = VideoView(RuntimeEnvironment.getApplication())
  private val states = mutableListOf<State>()

  @Test
  fun videoIsPreparedMutedInItsViewAndPlaysOnStart() {
    orchestrator.add(ExploreVideoOrchestrator.VideoData(view, "http://127.0.0.1/bumper.mp4", autoLoop = true),
        object : ExploreVideoOrchestrator.StateListener {
          override fun onStateChanged(state: State) { states.add(state) }
        })

    // Adding a video only prepares it: it moves through LOADING to STOPPED and does not play.
    assertEquals(listOf(State.LOADING, State.STOPPED), states)
    assertSame(view.textureView, exoPlayer.videoTextureView)
    assertEquals(0f, exoPlayer.volume)
    // autoLoop = true turns into repeating the whole item.
    assertEquals(Player.REPEAT_MODE_ALL, exoPlayer.repeatMode)

    orchestrator.start(view)
    assertEquals(State.PLAYING, states.last())
    orchestrator.stop(view)
    assertEquals(State.STOPPED, states.last())
    // Stopping rewinds to the start as well as halting playback.
    assertEquals(0L, exoPlayer.currentPosition)
  }

  @Test
  fun endedVideoRestartsFromTheBeginningAndDestroyReleasesThePlayer() {
    orchestrator.add(ExploreVideoOrchestrator.VideoData(view, "http://127.0.0.1/once.mp4", autoLoop = false),
        object : ExploreVideoOrchestrator.StateListener {
          override fun onStateChanged(state: State) { states.add(state) }
        })
    orchestrator.start(view)
    // Signals the end of the media to the player; with autoLoop off the orchestrator then reports
    // STOPPED.
    exoPlayer.onSourceEnded()
    assertEquals(State.STOPPED, states.last())

    orchestrator.start(view)
    assertEquals(Player.STATE_READY, exoPlayer.playbackState)
    assertEquals(State.PLAYING, states.last())

    // After destroy, further starts and player changes no longer reach the listener: the number of
    // states stays the same.
    orchestrator.destroy()
    val count = states.size
    orchestrator.start(view)
    exoPlayer.setPlayWhenReady(false)
    assertEquals(count, states.size)
  }

  @Test
  fun theStreamPlayedIsTheNarrowestThatFillsTheScreen() {
    val screen = RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels
    val small = StreamData("small", screen / 2, 100, "http://127.0.0.1/s.mp4")
    val fits = StreamData("fits", screen, 200, "http://127.0.0.1/m.mp4")
    val large = StreamData("large", screen * 2, 400, "http://127.0.0.1/l.mp4")
    val selector = VideoStreamSelector(RuntimeEnvironment.getApplication(), ScreenUtils())

    // With no width given, fits, the stream exactly as wide as the screen, wins whatever the list
    // order.
    assertSame(fits, selector.selectStream(listOf(large, small, fits), null))
    // When no stream is as wide as the given three screens, large, the wider of the two, is taken.
    assertSame(large, selector.selectStream(listOf(small, large), screen * 3))
    // An empty list yields null.
    assertEquals(null, selector.selectStream(emptyList(), null))
  }
}

/*
 * Gives an empty static body for each AnalyticsListener callback, so a listener can send any event
 * here and have it ignored. Each method takes the listener first, followed by that callback's own
 * arguments, and reads none of them. No state is kept, so the methods can be called in any order,
 * from any thread and any number of times.
 */
package com.elrefen.explore.video.player;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/** No-op default handlers for {@link AnalyticsListener} events. */
public final class AnalyticsEventDispatcher {

  /**
   * Both the listener and the event time go unread here and in every method below, so null
   * arguments pass through without any exception.
   */
  public static void onPositionDiscontinuity(AnalyticsListener analyticsListener, EventTime eventTime, int reason) {
  }

  public static void onRepeatModeChanged(AnalyticsListener analyticsListener, EventTime eventTime, int repeatMode) {
  }

  public static void onSeekStarted(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  public static void onSeekProcessed(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  /**
   * The new speed and pitch are not stored, so nothing here tracks playback parameters between
   * calls.
   */
  public static void onPlaybackParametersChanged(AnalyticsListener analyticsListener, EventTime eventTime, PlaybackParameters playbackParameters) {
  }

  public static void onTimelineChanged(AnalyticsListener analyticsListener, EventTime eventTime, int reason) {
  }

  /**
   * Track groups and selections are ignored, so a track change has no effect.
   */
  public static void onTracksChanged(AnalyticsListener analyticsListener, EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
  }

  public static void onLoadingChanged(AnalyticsListener analyticsListener, EventTime eventTime, boolean isLoading) {
  }

  public static void onPlayerStateChanged(AnalyticsListener analyticsListener, EventTime eventTime, boolean playWhenReady, int playbackState) {
  }

  /**
   * The playback exception is neither logged nor rethrown, so a player error sent here leaves no
   * trace.
   */
  public static void onPlayerError(AnalyticsListener analyticsListener, EventTime eventTime, ExoPlaybackException exoPlaybackException) {
  }

  public static void onMediaPeriodCreated(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  public static void onMediaPeriodReleased(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  public static void onReadingStarted(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  /**
   * None of the load callbacks from here through onUpstreamDiscarded reads its load info or media
   * data, so no load statistics are built up.
   */
  public static void onLoadStarted(AnalyticsListener analyticsListener, EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  public static void onLoadCompleted(AnalyticsListener analyticsListener, EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  public static void onLoadCanceled(AnalyticsListener analyticsListener, EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
  }

  /**
   * The IOException and the wasCanceled flag are dropped without being handled or rethrown.
   */
  public static void onLoadError(AnalyticsListener analyticsListener, EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
  }

  public static void onDownstreamFormatChanged(AnalyticsListener analyticsListener, EventTime eventTime, MediaLoadData mediaLoadData) {
  }

  public static void onUpstreamDiscarded(AnalyticsListener analyticsListener, EventTime eventTime, MediaLoadData mediaLoadData) {
  }

  public static void onAudioSessionId(AnalyticsListener analyticsListener, EventTime eventTime, int audioSessionId) {
  }

  /**
   * The decoder name and initialization time are not recorded.
   */
  public static void onDecoderInitialized(AnalyticsListener analyticsListener, EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
  }

  public static void onDecoderInputFormatChanged(AnalyticsListener analyticsListener, EventTime eventTime, int trackType, Format format) {
  }

  public static void onVolumeChanged(AnalyticsListener analyticsListener, EventTime eventTime, float volume) {
  }

  public static void onDecoderEnabled(AnalyticsListener analyticsListener, EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
  }

  public static void onDecoderDisabled(AnalyticsListener analyticsListener, EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
  }

  /**
   * The DRM key events here and below carry only the event time, and that is unused too.
   */
  public static void onDrmKeysLoaded(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  /**
   * The DRM exception is discarded just as the player error is above.
   */
  public static void onDrmSessionManagerError(AnalyticsListener analyticsListener, EventTime eventTime, Exception error) {
  }

  public static void onDrmKeysRestored(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  public static void onDrmKeysRemoved(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  public static void onDrmSessionReleased(AnalyticsListener analyticsListener, EventTime eventTime) {
  }

  /**
   * The underrun sizes and elapsed time are not checked or kept.
   */
  public static void onAudioUnderrun(AnalyticsListener analyticsListener, EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
  }

  /**
   * The dropped-frame count is not added up across calls, so repeated reports make no total.
   */
  public static void onDroppedVideoFrames(AnalyticsListener analyticsListener, EventTime eventTime, int droppedFrames, long elapsedMs) {
  }

  /**
   * The size, rotation and pixel ratio are all ignored, so a zero width or height is accepted
   * without complaint.
   */
  public static void onVideoSizeChanged(AnalyticsListener analyticsListener, EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
  }

  public static void onSurfaceSizeChanged(AnalyticsListener analyticsListener, EventTime eventTime, int width, int height) {
  }

  public static void onMetadata(AnalyticsListener analyticsListener, EventTime eventTime, Metadata metadata) {
  }

  public static void onRenderedFirstFrame(AnalyticsListener analyticsListener, EventTime eventTime, Surface surface) {
  }

  /**
   * The bandwidth figures are not read, so no bitrate estimate is kept here.
   */
  public static void onBandwidthEstimate(AnalyticsListener analyticsListener, EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
  }
}

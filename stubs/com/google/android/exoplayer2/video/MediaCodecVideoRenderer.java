/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the video renderer.
 */
package com.google.android.exoplayer2.video;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

public class MediaCodecVideoRenderer implements Renderer {

  /**
   * All arguments are dropped, unlike ExoPlayer's renderer, which uses them to pick codecs and
   * report events.
   */
  public MediaCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs,
      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys,
      Handler eventHandler, VideoRendererEventListener eventListener, int maxDroppedFramesToNotify) {
  }
}

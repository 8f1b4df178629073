/*
 * Turns a URL string into an ExoPlayer MediaSource through the injected progressive factory;
 * Uri.parse does not validate, so a bad URL shows up later as a playback error.
 */
package com.elrefen.explore.video.player

import android.net.Uri
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import javax.inject.Inject

internal open class MediaSourceFactory @Inject constructor(
    private val sourceFactory: ProgressiveMediaSource.Factory
) {
    open fun createSource(url: String): MediaSource = sourceFactory.createMediaSource(Uri.parse(url))
}

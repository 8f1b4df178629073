/*
 * Reads the cached content length and redirect target from ExoPlayer cache content metadata.
 */
package com.elrefen.explore.video.player;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

/** Utils for cache content metadata. */
public final class ContentMetadataUtils {

  /**
   * Returns -1 when no "exo_len" entry has been stored, so callers must treat -1 as an unknown
   * length.
   */
  public static long getContentLength(ContentMetadata contentMetadata) {
    return contentMetadata.get("exo_len", -1L);
  }

  @Nullable
  public static Uri getRedirectedUri(ContentMetadata contentMetadata) {
    // With a null default, a missing "exo_redir" entry makes the method return null instead of
    // parsing.
    String uri = contentMetadata.get("exo_redir", (String) null);
    if (uri == null) {
      return null;
    }
    return Uri.parse(uri);
  }
}

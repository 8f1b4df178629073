/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a media file read from its URI.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class ProgressiveMediaSource implements MediaSource {

  private final Uri uri;

  private ProgressiveMediaSource(Uri uri) {
    this.uri = uri;
  }

  public Uri getUri() {
    return uri;
  }

  public static final class Factory {

    public Factory() {
    }

    /** Sources that read through the data source factory, in the formats the extractors read. */
    public Factory(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory,
        com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory) {
    }

    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return new ProgressiveMediaSource(uri);
    }
  }
}

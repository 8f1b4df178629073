/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the MP4 container reader.
 */
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class Mp4Extractor {

  /** Reads MP4 files only. */
  public static final ExtractorsFactory FACTORY = new ExtractorsFactory() {
  };
}

/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a disk cache of media data.
 */
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
  long getCacheSpace();

  void release();
}

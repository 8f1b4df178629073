/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): drops the least recently used data past a size.
 */
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {

  private final long maxBytes;

  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
  }

  @Override
  public long getMaxBytes() {
    return maxBytes;
  }
}

/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): decides what a cache drops.
 */
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
  long getMaxBytes();
}

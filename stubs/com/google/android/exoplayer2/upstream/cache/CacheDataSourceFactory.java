/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): reads through a cache, falling back to the upstream source.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {

  private final Cache cache;
  private final DataSource.Factory upstreamFactory;

  public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
    this.cache = cache;
    this.upstreamFactory = upstreamFactory;
  }

  @Override
  public DataSource createDataSource() {
    return upstreamFactory.createDataSource();
  }
}

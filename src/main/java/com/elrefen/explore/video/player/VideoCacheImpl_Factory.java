/*
 * Builds a VideoCacheImpl on each get() call from the Cache and ExoDatabaseProvider that the
 * providers currently supply. There is no constructor, so both provider fields must be set from
 * outside before get().
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCacheImpl_Factory implements Factory<VideoCacheImpl> {
  public Provider<Cache> cacheProvider;

  public Provider<ExoDatabaseProvider> databaseProviderProvider;

  @Override
  public VideoCacheImpl get() {
    return new VideoCacheImpl(cacheProvider.get(), databaseProviderProvider.get());
  }
}

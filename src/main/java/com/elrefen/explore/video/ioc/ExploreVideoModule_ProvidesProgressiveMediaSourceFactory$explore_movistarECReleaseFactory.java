/*
 * Creates the ProgressiveMediaSource.Factory through the module's
 * provideProgressiveMediaSourceFactory, feeding it a Context and the Cache binding built from the
 * ExoDatabaseProvider.
 */
package com.elrefen.explore.video.ioc;

import android.content.Context;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesProgressiveMediaSourceFactory$explore_movistarECReleaseFactory implements Factory<ProgressiveMediaSource.Factory> {
  public final ExploreVideoModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Cache> cacheProvider;

  public ExploreVideoModule_ProvidesProgressiveMediaSourceFactory$explore_movistarECReleaseFactory(
      ExploreVideoModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgressiveMediaSource.Factory get() {
    // Resolves Context and then Cache on every call, so obtaining a media source factory also
    // triggers the cache and database-provider bindings; a null from the module throws
    // NullPointerException.
    ProgressiveMediaSource.Factory factory = module.provideProgressiveMediaSourceFactory(contextProvider.get(), cacheProvider.get());
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}

/*
 * Produces the ExoPlayer Cache by calling the module's provideCache with a Context and an
 * ExoDatabaseProvider, and refuses a null cache.
 */
package com.elrefen.explore.video.ioc;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesExoPlayerCache$explore_movistarECReleaseFactory implements Factory<Cache> {
  public final ExploreVideoModule module;

  public final Provider<Context> contextProvider;

  /**
   * Database provider comes from its own binding, so this cache depends on the database-provider
   * factory being available.
   */
  public final Provider<ExoDatabaseProvider> exoDatabaseProvider;

  public ExploreVideoModule_ProvidesExoPlayerCache$explore_movistarECReleaseFactory(
      ExploreVideoModule module, Provider<Context> contextProvider,
      Provider<ExoDatabaseProvider> exoDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.exoDatabaseProvider = exoDatabaseProvider;
  }

  @Override
  public Cache get() {
    // Context is fetched first, then the database provider, and both are resolved again on every
    // call; the result then goes through the null check.
    Cache cache = module.provideCache(contextProvider.get(), exoDatabaseProvider.get());
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}

/*
 * Obtains an ExoPlayer ExoDatabaseProvider by delegating to the module's
 * provideExoDatabaseProvider with the current Context, and rejects a null result.
 */
package com.elrefen.explore.video.ioc;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesExoDatabaseProvider$explore_movistarECReleaseFactory implements Factory<ExoDatabaseProvider> {
  /**
   * The module instance whose provide method does the real work; this class adds only the null
   * check.
   */
  public final ExploreVideoModule module;

  public final Provider<Context> contextProvider;

  public ExploreVideoModule_ProvidesExoDatabaseProvider$explore_movistarECReleaseFactory(
      ExploreVideoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoDatabaseProvider get() {
    ExoDatabaseProvider provider = module.provideExoDatabaseProvider(contextProvider.get());
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null database provider.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}

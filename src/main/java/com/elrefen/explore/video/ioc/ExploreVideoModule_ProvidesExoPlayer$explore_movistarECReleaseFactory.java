/*
 * Obtains a SimpleExoPlayer from the module's provideExoPlayer using the current Context, and
 * fails fast when the module returns null.
 */
package com.elrefen.explore.video.ioc;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreVideoModule_ProvidesExoPlayer$explore_movistarECReleaseFactory implements Factory<SimpleExoPlayer> {
  public final ExploreVideoModule module;

  public final Provider<Context> contextProvider;

  public ExploreVideoModule_ProvidesExoPlayer$explore_movistarECReleaseFactory(
      ExploreVideoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    SimpleExoPlayer player = module.provideExoPlayer(contextProvider.get());
    // A null player from the module stops here with a NullPointerException that carries this
    // message, rather than surfacing later inside playback code.
    Preconditions.checkNotNull(player, "Cannot return null from a non-@Nullable @Provides method");
    return player;
  }
}

/*
 * Builds VideoStreamSelector from a Context and a ScreenUtils helper, both taken from providers
 * that the constructor stores.
 */
package com.elrefen.explore.video;

import android.content.Context;

import com.elrefen.android.utils.ScreenUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStreamSelector_Factory implements Factory<VideoStreamSelector> {
  public Provider<Context> contextProvider;

  public Provider<ScreenUtils> screenUtilsProvider;

  /**
   * Stores both providers without calling them, so a Context is requested only when a selector is
   * actually built.
   */
  public VideoStreamSelector_Factory(Provider<Context> contextProvider, Provider<ScreenUtils> screenUtilsProvider) {
    this.contextProvider = contextProvider;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  @Override
  public VideoStreamSelector get() {
    // Context goes first and ScreenUtils second, in the constructor's parameter order.
    return new VideoStreamSelector(contextProvider.get(), screenUtilsProvider.get());
  }
}

/*
 * Dagger factory that makes a new CacheItemRendererBuilder per get(), handing it a renderer from
 * cacheItemRendererProvider, which must be set first.
 */
package com.elrefen.messenger.cacheviewer.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheItemRendererBuilder_Factory implements Factory<CacheItemRendererBuilder> {
  public Provider<CacheItemRenderer> cacheItemRendererProvider;

  @Override
  public CacheItemRendererBuilder get() {
    return new CacheItemRendererBuilder(cacheItemRendererProvider.get());
  }
}

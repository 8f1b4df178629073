/*
 * Dagger factory that creates a CacheItemsAdapterFactory on each get(), resolving its renderer
 * builder from the provider field.
 */
package com.elrefen.messenger.cacheviewer.view.adapter;

import com.elrefen.messenger.cacheviewer.view.renderer.CacheItemRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheItemsAdapterFactory_Factory implements Factory<CacheItemsAdapterFactory> {
  public Provider<CacheItemRendererBuilder> cacheItemRendererBuilderProvider;

  @Override
  public CacheItemsAdapterFactory get() {
    // The provider field has to be assigned before get() is called.
    return new CacheItemsAdapterFactory(cacheItemRendererBuilderProvider.get());
  }
}

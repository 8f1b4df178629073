/*
 * Dagger factory for ItemViewModelFactory: each get resolves both providers and builds a fresh
 * instance. The two constructor arguments are passed in the same order as the constructor declares
 * them.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ItemViewModelFactory_Factory implements Factory<ItemViewModelFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DateRenderer> dateRendererProvider;

  public ItemViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateRenderer> dateRendererProvider) {
    this.resourceProvider = resourceProvider;
    this.dateRendererProvider = dateRendererProvider;
  }

  @Override
  public ItemViewModelFactory get() {
    return new ItemViewModelFactory(resourceProvider.get(), dateRendererProvider.get());
  }
}

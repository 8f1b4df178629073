/*
 * Creates a DetailViewModelFactory from an ImageLoader and a ResourceProvider, each taken from its
 * provider on every get call. Both fields must be set before get is called.
 */
package com.elrefen.explore.detail.ui.viewmodel;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewModelFactory_Factory implements Factory<DetailViewModelFactory> {
  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public DetailViewModelFactory get() {
    return new DetailViewModelFactory(imageLoaderProvider.get(), resourceProvider.get());
  }
}

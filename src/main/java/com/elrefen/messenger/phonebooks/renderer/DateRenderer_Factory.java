/*
 * Builds a DateRenderer from a ResourceProvider and a TimeProvider, fetching both from their
 * providers on each get() call, so every call returns a new renderer.
 */
package com.elrefen.messenger.phonebooks.renderer;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateRenderer_Factory implements Factory<DateRenderer> {
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public DateRenderer_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public DateRenderer get() {
    // The arguments follow the order of the DateRenderer constructor: resources first, then time.
    return new DateRenderer(resourceProviderProvider.get(), timeProviderProvider.get());
  }
}

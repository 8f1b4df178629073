/*
 * Hands out ExploreCarouselTypeAdapterDelegate objects. The delegate has no dependencies, so the
 * shared INSTANCE factory is enough.
 */
package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

public final class ExploreCarouselTypeAdapterDelegate_Factory implements Factory<ExploreCarouselTypeAdapterDelegate> {
  public static final ExploreCarouselTypeAdapterDelegate_Factory INSTANCE = new ExploreCarouselTypeAdapterDelegate_Factory();

  @Override
  public ExploreCarouselTypeAdapterDelegate get() {
    // Each call creates a new delegate; nothing is cached.
    return new ExploreCarouselTypeAdapterDelegate();
  }
}

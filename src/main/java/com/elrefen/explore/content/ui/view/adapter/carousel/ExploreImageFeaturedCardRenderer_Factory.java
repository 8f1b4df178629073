/*
 * Supplies a new ExploreImageFeaturedCardRenderer on each get call. The field-free factory is
 * shared through INSTANCE, so callers need not create their own.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

public final class ExploreImageFeaturedCardRenderer_Factory implements Factory<ExploreImageFeaturedCardRenderer> {
  public static final ExploreImageFeaturedCardRenderer_Factory INSTANCE = new ExploreImageFeaturedCardRenderer_Factory();

  @Override
  public ExploreImageFeaturedCardRenderer get() {
    return new ExploreImageFeaturedCardRenderer();
  }
}

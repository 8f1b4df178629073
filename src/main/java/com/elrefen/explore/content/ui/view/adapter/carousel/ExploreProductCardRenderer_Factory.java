/*
 * Supplies a new ExploreProductCardRenderer on each get call, and the field-free factory is shared
 * through INSTANCE for reuse.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

public final class ExploreProductCardRenderer_Factory implements Factory<ExploreProductCardRenderer> {
  public static final ExploreProductCardRenderer_Factory INSTANCE = new ExploreProductCardRenderer_Factory();

  @Override
  public ExploreProductCardRenderer get() {
    return new ExploreProductCardRenderer();
  }
}

/*
 * Supplies a new ExploreMediaCardRenderer on each get call, and the field-free factory is shared
 * through INSTANCE.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

public final class ExploreMediaCardRenderer_Factory implements Factory<ExploreMediaCardRenderer> {
  public static final ExploreMediaCardRenderer_Factory INSTANCE = new ExploreMediaCardRenderer_Factory();

  @Override
  public ExploreMediaCardRenderer get() {
    return new ExploreMediaCardRenderer();
  }
}

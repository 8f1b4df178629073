/*
 * Supplies a new ExploreBumperFeaturedCardRenderer on each get call. The factory holds no fields,
 * so the shared INSTANCE lets callers reuse one factory instead of creating their own.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

public final class ExploreBumperFeaturedCardRenderer_Factory implements Factory<ExploreBumperFeaturedCardRenderer> {
  public static final ExploreBumperFeaturedCardRenderer_Factory INSTANCE = new ExploreBumperFeaturedCardRenderer_Factory();

  @Override
  public ExploreBumperFeaturedCardRenderer get() {
    return new ExploreBumperFeaturedCardRenderer();
  }
}

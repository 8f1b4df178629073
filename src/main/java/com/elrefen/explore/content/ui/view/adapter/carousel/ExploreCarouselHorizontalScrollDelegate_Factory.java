/*
 * Returns a fresh ExploreCarouselHorizontalScrollDelegate from every get call; the delegate's
 * constructor takes no arguments, so no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter.carousel;

import dagger.internal.Factory;

public final class ExploreCarouselHorizontalScrollDelegate_Factory implements Factory<ExploreCarouselHorizontalScrollDelegate> {
  static {
    new ExploreCarouselHorizontalScrollDelegate_Factory();
  }

  @Override
  public ExploreCarouselHorizontalScrollDelegate get() {
    return new ExploreCarouselHorizontalScrollDelegate();
  }
}

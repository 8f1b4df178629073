/*
 * Supplies a new ExploreImageBannerRenderer on each get call; that renderer takes no dependencies,
 * so no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreImageBannerRenderer_Factory implements Factory<ExploreImageBannerRenderer> {
  static {
    new ExploreImageBannerRenderer_Factory();
  }

  @Override
  public ExploreImageBannerRenderer get() {
    return new ExploreImageBannerRenderer();
  }
}

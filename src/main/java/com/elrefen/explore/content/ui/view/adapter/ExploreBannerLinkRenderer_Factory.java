/*
 * Supplies a new ExploreBannerLinkRenderer on each get call; that renderer takes no dependencies,
 * so no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreBannerLinkRenderer_Factory implements Factory<ExploreBannerLinkRenderer> {
  static {
    new ExploreBannerLinkRenderer_Factory();
  }

  @Override
  public ExploreBannerLinkRenderer get() {
    return new ExploreBannerLinkRenderer();
  }
}

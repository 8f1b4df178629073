/*
 * Supplies a new ExploreBumperBannerRenderer on each get call; that renderer takes no
 * dependencies, so no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreBumperBannerRenderer_Factory implements Factory<ExploreBumperBannerRenderer> {
  static {
    new ExploreBumperBannerRenderer_Factory();
  }

  @Override
  public ExploreBumperBannerRenderer get() {
    return new ExploreBumperBannerRenderer();
  }
}

/*
 * Supplies a new ExploreLinkRenderer on each get call; that renderer takes no dependencies, so no
 * providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreLinkRenderer_Factory implements Factory<ExploreLinkRenderer> {
  static {
    new ExploreLinkRenderer_Factory();
  }

  @Override
  public ExploreLinkRenderer get() {
    return new ExploreLinkRenderer();
  }
}

/*
 * Supplies a new ExploreSectionTitleRenderer on each get call; that renderer takes no
 * dependencies, so no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreSectionTitleRenderer_Factory implements Factory<ExploreSectionTitleRenderer> {
  static {
    new ExploreSectionTitleRenderer_Factory();
  }

  @Override
  public ExploreSectionTitleRenderer get() {
    return new ExploreSectionTitleRenderer();
  }
}

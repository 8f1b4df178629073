/*
 * Supplies a new ExploreTariffRenderer on each get call; that renderer takes no dependencies, so
 * no providers are held.
 */
package com.elrefen.explore.content.ui.view.adapter;

import dagger.internal.Factory;

public final class ExploreTariffRenderer_Factory implements Factory<ExploreTariffRenderer> {
  static {
    new ExploreTariffRenderer_Factory();
  }

  @Override
  public ExploreTariffRenderer get() {
    return new ExploreTariffRenderer();
  }
}

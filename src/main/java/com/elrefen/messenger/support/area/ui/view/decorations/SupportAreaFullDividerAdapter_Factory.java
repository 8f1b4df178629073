/*
 * Creates a new SupportAreaFullDividerAdapter on each get. The adapter takes no dependencies, so
 * this factory needs no providers.
 */
package com.elrefen.messenger.support.area.ui.view.decorations;

import dagger.internal.Factory;

public final class SupportAreaFullDividerAdapter_Factory
    implements Factory<SupportAreaFullDividerAdapter> {
  static {
    new SupportAreaFullDividerAdapter_Factory();
  }

  public SupportAreaFullDividerAdapter_Factory () {
  }

  @Override
  public SupportAreaFullDividerAdapter get () {
    return new SupportAreaFullDividerAdapter();
  }
}

package com.elrefen.explore.content.ui.view.decorations;

import dagger.internal.Factory;

public final class FullDividerAdapter_Factory implements Factory<FullDividerAdapter> {
  // Instance is created on class load but not kept.
  static {
    new FullDividerAdapter_Factory();
  }

  /**
   * Each call builds a fresh adapter; nothing is cached or shared.
   */
  @Override
  public FullDividerAdapter get() {
    return new FullDividerAdapter();
  }
}

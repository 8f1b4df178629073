package com.elrefen.explore.content.ui.view.decorations;

import dagger.internal.Factory;

public final class ModuleDividerAdapter_Factory implements Factory<ModuleDividerAdapter> {
  // Instance is created on class load but not kept.
  static {
    new ModuleDividerAdapter_Factory();
  }

  /**
   * Each call builds a fresh adapter; nothing is cached or shared.
   */
  @Override
  public ModuleDividerAdapter get() {
    return new ModuleDividerAdapter();
  }
}

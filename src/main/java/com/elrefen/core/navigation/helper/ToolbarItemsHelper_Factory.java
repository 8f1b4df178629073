package com.elrefen.core.navigation.helper;

import dagger.internal.Factory;

public final class ToolbarItemsHelper_Factory implements Factory<ToolbarItemsHelper> {
  // Instance created when the class is loaded; it is not kept.
  static {
    new ToolbarItemsHelper_Factory();
  }

  /**
   * Each call returns a separate helper, so item states are never shared between callers.
   */
  @Override
  public ToolbarItemsHelper get() {
    return new ToolbarItemsHelper();
  }
}

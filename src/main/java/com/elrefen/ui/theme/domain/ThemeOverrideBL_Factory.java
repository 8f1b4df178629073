/*
 * Creates a new ThemeOverrideBL on each get() call, and it needs no inputs, so the single INSTANCE
 * can serve every caller.
 */
package com.elrefen.ui.theme.domain;

import dagger.internal.Factory;

public final class ThemeOverrideBL_Factory implements Factory<ThemeOverrideBL> {
  public static final ThemeOverrideBL_Factory INSTANCE = new ThemeOverrideBL_Factory();

  @Override
  public ThemeOverrideBL get() {
    return new ThemeOverrideBL();
  }
}

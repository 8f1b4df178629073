/*
 * Dagger Factory whose get builds a new SettingIconProvider, which takes no arguments, on each
 * call.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import dagger.internal.Factory;

public final class SettingIconProvider_Factory implements Factory<SettingIconProvider> {
  static {
    new SettingIconProvider_Factory();
  }

  @Override
  public SettingIconProvider get() {
    return new SettingIconProvider();
  }
}

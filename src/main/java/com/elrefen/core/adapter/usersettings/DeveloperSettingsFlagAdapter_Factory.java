/*
 * Makes a new DeveloperSettingsFlagAdapter on every get() call.
 */
package com.elrefen.core.adapter.usersettings;

import dagger.internal.Factory;

public final class DeveloperSettingsFlagAdapter_Factory implements Factory<DeveloperSettingsFlagAdapter> {
  /**
   * The factory holds no state, so one shared copy serves every caller, while get() still builds a
   * new adapter each time.
   */
  public static final DeveloperSettingsFlagAdapter_Factory instance = new DeveloperSettingsFlagAdapter_Factory();

  @Override
  public DeveloperSettingsFlagAdapter get() {
    DeveloperSettingsFlagAdapter instance = new DeveloperSettingsFlagAdapter();

    return instance;
  }
}

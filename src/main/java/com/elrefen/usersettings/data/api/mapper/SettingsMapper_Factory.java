/*
 * Builds SettingsMapper objects for Dagger; it needs no inputs, so the one shared INSTANCE serves
 * every caller.
 */
package com.elrefen.usersettings.data.api.mapper;

import dagger.internal.Factory;

public final class SettingsMapper_Factory implements Factory<SettingsMapper> {
  public static final SettingsMapper_Factory INSTANCE = new SettingsMapper_Factory();

  @Override
  public SettingsMapper get() {
    return new SettingsMapper();
  }
}

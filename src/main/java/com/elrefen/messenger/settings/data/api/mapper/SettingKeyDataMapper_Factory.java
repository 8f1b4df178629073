/*
 * Dagger factory with no dependencies: its shared INSTANCE hands out a fresh SettingKeyDataMapper
 * on every get call.
 */
package com.elrefen.messenger.settings.data.api.mapper;

import dagger.internal.Factory;

public final class SettingKeyDataMapper_Factory
    implements Factory<SettingKeyDataMapper> {
  public static final SettingKeyDataMapper_Factory INSTANCE = new SettingKeyDataMapper_Factory();

  @Override
  public SettingKeyDataMapper get() {
    return new SettingKeyDataMapper();
  }
}

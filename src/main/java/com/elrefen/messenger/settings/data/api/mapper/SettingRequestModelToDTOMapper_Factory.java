/*
 * Dependency-free Dagger factory whose single shared INSTANCE builds a new
 * SettingRequestModelToDTOMapper each time get is called, so instances are never reused.
 */
package com.elrefen.messenger.settings.data.api.mapper;

import dagger.internal.Factory;

public final class SettingRequestModelToDTOMapper_Factory implements Factory<SettingRequestModelToDTOMapper> {
  public static final SettingRequestModelToDTOMapper_Factory INSTANCE = new SettingRequestModelToDTOMapper_Factory();

  @Override
  public SettingRequestModelToDTOMapper get() {
    return new SettingRequestModelToDTOMapper();
  }
}

/*
 * Supplies a fresh CommsSettingModelToDTOMapper on every get() call; the mapper takes no
 * dependencies, so nothing is resolved first.
 */
package com.elrefen.messenger.mvno.mapper;

import dagger.internal.Factory;

public final class CommsSettingModelToDTOMapper_Factory implements Factory<CommsSettingModelToDTOMapper> {
  static {
    new CommsSettingModelToDTOMapper_Factory();
  }

  @Override
  public CommsSettingModelToDTOMapper get() {
    return new CommsSettingModelToDTOMapper();
  }
}

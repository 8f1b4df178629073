/*
 * Supplies a fresh CommsSettingDTOToModelMapper on every get() call; the mapper takes no
 * dependencies, so nothing is resolved first.
 */
package com.elrefen.messenger.mvno.mapper;

import dagger.internal.Factory;

public final class CommsSettingDTOToModelMapper_Factory implements Factory<CommsSettingDTOToModelMapper> {
  static {
    new CommsSettingDTOToModelMapper_Factory();
  }

  @Override
  public CommsSettingDTOToModelMapper get() {
    return new CommsSettingDTOToModelMapper();
  }
}

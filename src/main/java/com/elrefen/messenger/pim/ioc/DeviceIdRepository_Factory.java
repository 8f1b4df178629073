/*
 * Creates a DeviceIdRepository backed by the device-id storage obtained from storageProvider on
 * each call.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.messenger.pim.storage.DeviceIdStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdRepository_Factory implements Factory<DeviceIdRepository> {
  public Provider<DeviceIdStorage> storageProvider;

  @Override
  public DeviceIdRepository get() {
    return new DeviceIdRepository(storageProvider.get());
  }
}

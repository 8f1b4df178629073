/*
 * Dagger factory that builds a new GetDeviceInfoInteractor on each get call, taking the DeviceName
 * instance from its provider.
 */
package com.elrefen.contacts.usecase.ioc;

import com.jaredrummler.android.device.DeviceName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceInfoInteractor_Factory implements Factory<GetDeviceInfoInteractor> {
  public final Provider<DeviceName> deviceNameProvider;

  public GetDeviceInfoInteractor_Factory(Provider<DeviceName> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public GetDeviceInfoInteractor get() {
    return new GetDeviceInfoInteractor(deviceNameProvider.get());
  }
}

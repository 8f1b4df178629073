/*
 * Dagger factory that creates a DeviceTypeProvider from an Android Context.
 */
package com.elrefen.directline.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceTypeProvider_Factory implements Factory<DeviceTypeProvider> {
  public final Provider<Context> contextProvider;

  public DeviceTypeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceTypeProvider get() {
    // A new instance is built on every call, using the Context the provider returns at that
    // moment.
    return new DeviceTypeProvider(contextProvider.get());
  }
}

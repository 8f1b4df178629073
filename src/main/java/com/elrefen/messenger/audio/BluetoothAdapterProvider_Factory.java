package com.elrefen.messenger.audio;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new BluetoothAdapterProvider on each get from the context provider, which must be
 * assigned first.
 */
public final class BluetoothAdapterProvider_Factory implements Factory<BluetoothAdapterProvider> {
  @Override
  public BluetoothAdapterProvider get() {
    return new BluetoothAdapterProvider(contextProvider.get());
  }

  public Provider<Context> contextProvider;
}

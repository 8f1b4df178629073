/*
 * Builds a HasDeviceFingerprintSensor on each get(), using the FingerprintService that
 * fingerprintServiceProvider returns; that field must be assigned beforehand.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasDeviceFingerprintSensor_Factory implements Factory<HasDeviceFingerprintSensor> {
  public Provider<FingerprintService> fingerprintServiceProvider;

  @Override
  public HasDeviceFingerprintSensor get() {
    return new HasDeviceFingerprintSensor(fingerprintServiceProvider.get());
  }
}

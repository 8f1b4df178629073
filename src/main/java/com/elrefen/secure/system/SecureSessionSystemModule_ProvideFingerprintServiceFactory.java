/*
 * Dagger factory that asks the module to choose the FingerprintService, passing a no-op service
 * and a lazy handle to the Android one. It rejects a null choice with a NullPointerException.
 */
package com.elrefen.secure.system;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionSystemModule_ProvideFingerprintServiceFactory implements Factory<FingerprintService> {
  public final SecureSessionSystemModule module;
  public final Provider<NoActionFingerprintService> noActionServiceProvider;
  public final Provider<AndroidFingerprintService> androidServiceProvider;

  public SecureSessionSystemModule_ProvideFingerprintServiceFactory(
      SecureSessionSystemModule module,
      Provider<NoActionFingerprintService> noActionServiceProvider,
      Provider<AndroidFingerprintService> androidServiceProvider) {
    this.module = module;
    this.noActionServiceProvider = noActionServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
  }

  @Override
  public FingerprintService get() {
    FingerprintService provided =
        module.provideFingerprintService(noActionServiceProvider.get(), DoubleCheck.lazy(androidServiceProvider));
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

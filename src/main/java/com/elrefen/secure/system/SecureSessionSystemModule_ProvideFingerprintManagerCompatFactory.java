/*
 * Dagger factory that takes the application context from its provider on each get and passes it to
 * the module's provideFingerprintManagerCompat.
 */
package com.elrefen.secure.system;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionSystemModule_ProvideFingerprintManagerCompatFactory implements Factory<FingerprintManagerCompat> {
  public final SecureSessionSystemModule module;
  public final Provider<Context> contextProvider;

  public SecureSessionSystemModule_ProvideFingerprintManagerCompatFactory(SecureSessionSystemModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManagerCompat get() {
    FingerprintManagerCompat provided = module.provideFingerprintManagerCompat(contextProvider.get());
    // Dagger's checkNotNull throws a NullPointerException with this message, so consumers never
    // receive a null manager.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

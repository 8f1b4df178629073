/*
 * Supplies the BiometricAdapter interface from the module's provideBiometricAdapter method, given
 * an AndroidPBiometricAdapter taken from adapterProvider. get() resolves that adapter and defers
 * to the static helper.
 */
package com.elrefen.core.adapter.secure;

import com.elrefen.messenger.secure.session.BiometricAdapter;
import com.elrefen.messenger.secure.session.ui.AndroidPBiometricAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionCoreModule_ProvideBiometricAdapter$app_movistarECReleaseFactory implements Factory<BiometricAdapter> {
  /**
   * No constructor sets this field or adapterProvider, so both must be assigned before get() is
   * called.
   */
  public SecureSessionCoreModule module;

  public Provider<AndroidPBiometricAdapter> adapterProvider;

  @Override
  public BiometricAdapter get() {
    return provideBiometricAdapter(module, adapterProvider.get());
  }

  public static BiometricAdapter provideBiometricAdapter(SecureSessionCoreModule instance,
      AndroidPBiometricAdapter adapter) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBiometricAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

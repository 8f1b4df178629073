/*
 * Dagger factory for the PendingSlidesStorage binding. get() resolves a
 * SharedPreferencesPendingSlidesStorage from its provider and passes it through the module. Both
 * get() and the static helper reject a null result from the module with a NullPointerException
 * carrying the given message.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfeModule_ProvidePendingSlidesStorageFactory
    implements Factory<PendingSlidesStorage> {
  public final NfeModule module;
  public final Provider<SharedPreferencesPendingSlidesStorage> storageProvider;

  public NfeModule_ProvidePendingSlidesStorageFactory(NfeModule module,
      Provider<SharedPreferencesPendingSlidesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public PendingSlidesStorage get() {
    return Preconditions.checkNotNull(
        module.providePendingSlidesStorage(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for callers that already hold the module and storage; it skips the provider and
   * the fields.
   */
  public static PendingSlidesStorage providePendingSlidesStorage(NfeModule module,
      SharedPreferencesPendingSlidesStorage storage) {
    return Preconditions.checkNotNull(
        module.providePendingSlidesStorage(storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

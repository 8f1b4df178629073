/*
 * Supplies the CookiesStorage binding by passing an AndroidCookiesStorage from storageProvider to
 * the module's provideCookiesStorage method, and rejects a null result.
 */
package com.elrefen.messenger.global.novum.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCookiesStorageFactory implements Factory<CookiesStorage> {
  public StorageModule module;

  public Provider<AndroidCookiesStorage> storageProvider;

  @Override
  public CookiesStorage get() {
    return provideCookiesStorage(module, storageProvider.get());
  }

  /**
   * Callable without a factory object. A null from the module makes checkNotNull throw
   * NullPointerException with the given message.
   */
  public static CookiesStorage provideCookiesStorage(
      StorageModule module, AndroidCookiesStorage storage) {
    CookiesStorage provided = module.provideCookiesStorage(storage);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

}

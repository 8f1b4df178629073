/*
 * Supplies an AppRatingStorage by taking the SharedPreferencesAppRatingStorage from its provider
 * on each get call and passing it through the module's provideAppRatingStorage method. The static
 * proxy holds that step so it can also be called with a module and a storage supplied directly.
 */
package com.elrefen.messenger.apprating;

import com.elrefen.storage.AppRatingStorage;
import com.elrefen.storage.SharedPreferencesAppRatingStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_ProvideAppRatingStorageFactory implements Factory<AppRatingStorage> {
  public final AppRatingModule module;

  public final Provider<SharedPreferencesAppRatingStorage> storageProvider;

  public AppRatingModule_ProvideAppRatingStorageFactory(
      AppRatingModule module, Provider<SharedPreferencesAppRatingStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public AppRatingStorage get() {
    return proxyProvideAppRatingStorage(module, storageProvider.get());
  }

  public static AppRatingStorage proxyProvideAppRatingStorage(
      AppRatingModule instance, SharedPreferencesAppRatingStorage storage) {
    // Throws with this message when the module returns null, so callers never receive a null
    // storage.
    return Preconditions.checkNotNull(
        instance.provideAppRatingStorage(storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that takes a SharedPrefsPhoneInfoStorage from its provider and passes it to the
 * module's providePhoneInfoStorage. It returns the result as PhoneInfoStorage. Each get call asks
 * the provider again and calls the module method again.
 */
package com.elrefen.messenger.phoneinfo.ioc;

import com.elrefen.messenger.phoneinfo.PhoneInfoStorage;
import com.elrefen.messenger.phoneinfo.SharedPrefsPhoneInfoStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendPhoneInfoModule_ProvidePhoneInfoStorageFactory
    implements Factory<PhoneInfoStorage> {
  public final SendPhoneInfoModule module;

  public final Provider<SharedPrefsPhoneInfoStorage> sharedPrefsPhoneInfoStorageProvider;

  public SendPhoneInfoModule_ProvidePhoneInfoStorageFactory(
      SendPhoneInfoModule module,
      Provider<SharedPrefsPhoneInfoStorage> sharedPrefsPhoneInfoStorageProvider) {
    this.module = module;
    this.sharedPrefsPhoneInfoStorageProvider = sharedPrefsPhoneInfoStorageProvider;
  }

  @Override
  public PhoneInfoStorage get() {
    PhoneInfoStorage storage =
        module.providePhoneInfoStorage(sharedPrefsPhoneInfoStorageProvider.get());
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    Preconditions.checkNotNull(storage,
        "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}

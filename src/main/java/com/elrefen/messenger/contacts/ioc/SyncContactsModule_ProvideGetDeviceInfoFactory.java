/*
 * Supplies GetDeviceInfo by resolving GetDeviceInfoInteractor and passing it through the module's
 * provideGetDeviceInfo binding. The static method holds the call and null check, so it can be used
 * with an interactor already in hand. get resolves one and delegates.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.usecase.ioc.GetDeviceInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideGetDeviceInfoFactory
    implements Factory<GetDeviceInfo> {
  public final SyncContactsModule module;
  public final Provider<GetDeviceInfoInteractor> interactorProvider;

  public SyncContactsModule_ProvideGetDeviceInfoFactory(
      SyncContactsModule module,
      Provider<GetDeviceInfoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Usable without a factory instance. The caller supplies both the module and the interactor.
   */
  public static GetDeviceInfo provideGetDeviceInfo(
      SyncContactsModule module,
      GetDeviceInfoInteractor interactor) {
    GetDeviceInfo provided = module.provideGetDeviceInfo(interactor);
    // A null return from the module throws a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GetDeviceInfo get() {
    return provideGetDeviceInfo(module, interactorProvider.get());
  }
}

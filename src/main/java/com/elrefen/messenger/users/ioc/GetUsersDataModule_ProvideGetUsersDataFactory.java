/*
 * Provides the GetUsersData binding by handing the interactor from its provider to the module,
 * which decides which implementation is returned.
 */
package com.elrefen.messenger.users.ioc;

import com.elrefen.messenger.users.interactor.GetUsersData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetUsersDataModule_ProvideGetUsersDataFactory implements Factory<GetUsersData> {
  public final GetUsersDataModule module;

  public final Provider<GetUsersDataInteractor> interactorProvider;

  public GetUsersDataModule_ProvideGetUsersDataFactory(GetUsersDataModule module, Provider<GetUsersDataInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetUsersData get() {
    return provideGetUsersData(module, interactorProvider.get());
  }

  /**
   * The interactor arrives as Object and is cast, so any other type throws ClassCastException. A
   * null result from the module throws NullPointerException with the message below.
   */
  public static GetUsersData provideGetUsersData(GetUsersDataModule instance, Object interactor) {
    return Preconditions.checkNotNull(instance.provideGetUsersData((GetUsersDataInteractor) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

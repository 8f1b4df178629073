/*
 * Supplies GetClientPhoneBook by passing a GetClientPhoneBookInteractor to
 * PhoneBookModule.provideGetClientPhoneBook. The instance path draws the interactor from its
 * provider, and the static path receives both module and interactor as arguments.
 */
package com.elrefen.messenger.phonebooks.ioc;

import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.ioc.GetClientPhoneBookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBookModule_ProvideGetClientPhoneBookFactory
    implements Factory<GetClientPhoneBook> {
  public final PhoneBookModule module;

  public final Provider<GetClientPhoneBookInteractor> interactorProvider;

  public PhoneBookModule_ProvideGetClientPhoneBookFactory(
      PhoneBookModule module, Provider<GetClientPhoneBookInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetClientPhoneBook get() {
    // Pulls a fresh value from the interactor provider on each call. It fails with a
    // NullPointerException and this message when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideGetClientPhoneBook(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module and the interactor as arguments instead of providers, with the same rule that
   * a null result throws rather than being returned.
   */
  public static GetClientPhoneBook proxyProvideGetClientPhoneBook(
      PhoneBookModule instance, GetClientPhoneBookInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetClientPhoneBook(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

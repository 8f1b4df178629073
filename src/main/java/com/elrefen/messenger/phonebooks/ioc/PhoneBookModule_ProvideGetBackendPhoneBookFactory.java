/*
 * Supplies GetBackendPhoneBook by handing a GetBackendPhoneBookInteractor to
 * PhoneBookModule.provideGetBackendPhoneBook. get() takes the interactor from its provider, while
 * the static proxy accepts an explicit module and interactor.
 */
package com.elrefen.messenger.phonebooks.ioc;

import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.ioc.GetBackendPhoneBookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBookModule_ProvideGetBackendPhoneBookFactory
    implements Factory<GetBackendPhoneBook> {
  public final PhoneBookModule module;

  public final Provider<GetBackendPhoneBookInteractor> interactorProvider;

  public PhoneBookModule_ProvideGetBackendPhoneBookFactory(
      PhoneBookModule module, Provider<GetBackendPhoneBookInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetBackendPhoneBook get() {
    // The interactor is fetched on every call. A null result from the module method becomes a
    // NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideGetBackendPhoneBook(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets a caller invoke the module method with its own module and interactor, with no provider
   * involved, while still rejecting a null result.
   */
  public static GetBackendPhoneBook proxyProvideGetBackendPhoneBook(
      PhoneBookModule instance, GetBackendPhoneBookInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetBackendPhoneBook(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

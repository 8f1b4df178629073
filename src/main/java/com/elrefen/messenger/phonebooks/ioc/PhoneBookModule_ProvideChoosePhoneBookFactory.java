/*
 * Supplies SelectPhoneBook by delegating to PhoneBookModule.provideChoosePhoneBook. This happens
 * either through get(), which first pulls a SelectPhoneBookInteractor from its provider, or
 * through the static proxy, which takes the module and the interactor directly.
 */
package com.elrefen.messenger.phonebooks.ioc;

import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.phonebooks.usecase.ioc.SelectPhoneBookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBookModule_ProvideChoosePhoneBookFactory
    implements Factory<SelectPhoneBook> {
  public final PhoneBookModule module;

  public final Provider<SelectPhoneBookInteractor> interactorProvider;

  public PhoneBookModule_ProvideChoosePhoneBookFactory(
      PhoneBookModule module, Provider<SelectPhoneBookInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectPhoneBook get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideChoosePhoneBook(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Applies the same null check as get(), but no provider is consulted: the caller passes both the
   * module instance and the interactor.
   */
  public static SelectPhoneBook proxyProvideChoosePhoneBook(
      PhoneBookModule instance, SelectPhoneBookInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideChoosePhoneBook(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
